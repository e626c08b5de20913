/*
 * Dismisses the description dialog that ActionDescriptionClickListener builds when that dialog's
 * close button is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class ActionDismissDialogListener implements View.OnClickListener {
	private final AlertDialog dialog;
	ActionDismissDialogListener(AlertDialog editTextViewDialog) {
		dialog = editTextViewDialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
