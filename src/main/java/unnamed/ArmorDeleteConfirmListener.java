/*
 * Handler for the "yes" button of the armor delete prompt. Deletes the item being edited,
 * refreshes the parent ArmorFragment's list, then closes the prompt and then the edit dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ArmorDeleteConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    final ArmorDeleteListener owner;

    ArmorDeleteConfirmListener(ArmorDeleteListener armordeletelistener)
    {
        owner = armordeletelistener;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        owner.dialog.armorItem.delete();
        ((ArmorFragment)owner.dialog.getParentFragment()).refresh();
        dialog.dismiss();
        owner.dialog.getDialog().dismiss();
    }
}
