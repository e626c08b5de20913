/*
 * Asks for confirmation before a note is deleted. Both alert buttons get listeners that reach the
 * edit dialog through this object's dialog field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class DeleteClickListener implements View.OnClickListener {
    final ItemEditDialog dialog;
    DeleteClickListener(ItemEditDialog edit) {
        dialog = edit;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(dialog.getActivity());
        confirmDialog.setTitle(R.string.delete_notification);
        // Nothing is deleted here; ConfirmDeleteListener does that, and only when the positive
        // button is pressed.
        confirmDialog.setPositiveButton(android.R.string.yes, new ConfirmDeleteListener(this));
        confirmDialog.setNegativeButton(android.R.string.no, new CancelDeleteListener(this));
        confirmDialog.show();
    }
}
