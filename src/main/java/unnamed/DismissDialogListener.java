/*
 * Dismisses the given dialog on click; GearDescriptionClickListener attaches it to the close
 * button of the gear description dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
    private final AlertDialog dialog;
    DismissDialogListener(AlertDialog editTextViewDialog) {
        dialog = editTextViewDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
