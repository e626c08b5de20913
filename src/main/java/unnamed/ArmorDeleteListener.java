/*
 * Delete button of ArmorEditDialog. It only shows a yes/no prompt and deletes nothing; the
 * positive button is wired to ArmorDeleteConfirmListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class ArmorDeleteListener
    implements android.view.View.OnClickListener
{

    final ArmorEditDialog dialog;

    ArmorDeleteListener(ArmorEditDialog armoreditdialog)
    {
        dialog = armoreditdialog;
    }

    /**
     * Asks for confirmation first. "No" is handled by ArmorDeleteCancelListener, and only "yes"
     * deletes.
     */
    public final void onClick(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(dialog.getActivity());
        builder.setTitle(R.string.delete_notification);
        // Both answer listeners get this instance so they can reach the edit dialog through its
        // field.
        builder.setPositiveButton(android.R.string.yes, new ArmorDeleteConfirmListener(this));
        builder.setNegativeButton(android.R.string.no, new ArmorDeleteCancelListener(this));
        builder.show();
    }
}
