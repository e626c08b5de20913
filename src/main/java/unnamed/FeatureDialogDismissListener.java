/*
 * Dismisses the single dialog it was built with when the clicked view, the dialog's close button,
 * is tapped. The owner reference is kept but not read here.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class FeatureDialogDismissListener implements View.OnClickListener {

	final FeatureDescriptionClickListener owner;
	private final AlertDialog                                    dialog;

	FeatureDialogDismissListener(FeatureDescriptionClickListener owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		this.dialog.dismiss();
	}

}
