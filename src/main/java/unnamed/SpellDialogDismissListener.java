/*
 * Dismisses the single dialog it was built with when the dialog's close button is tapped. The
 * owner reference is stored but not read here.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class SpellDialogDismissListener implements View.OnClickListener {

	final SpellDescriptionClickListener owner;
	private final AlertDialog                                    dialog;

	SpellDialogDismissListener(SpellDescriptionClickListener owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		this.dialog.dismiss();
	}

}
