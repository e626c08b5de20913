/*
 * Cancel button of ArmorEditDialog: closes the dialog without writing the inputs to its armor
 * item.
 */
package unnamed;

import android.view.View;

final class ArmorDismissListener
    implements android.view.View.OnClickListener
{

    final ArmorEditDialog dialog;

    ArmorDismissListener(ArmorEditDialog armoreditdialog)
    {
        dialog = armoreditdialog;
    }

    public final void onClick(View view)
    {
        dialog.getDialog().dismiss();
    }
}
