/*
 * Click listener that dismisses the dialog given at construction, whatever view was clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {

	private final Dialog dialog;

	DialogDismissListener( final Dialog dialog ) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick( final View v ) {
		this.dialog.dismiss();
	}
}
