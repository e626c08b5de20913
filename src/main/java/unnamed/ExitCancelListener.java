package unnamed;

import android.content.DialogInterface;

import com.prinotix.pathfindercharactersheet.activities.ActivityContainer;

/**
 * Cancel of the exit dialog: closes the dialog and stays.
 */
public final class ExitCancelListener implements DialogInterface.OnClickListener {

	final ActivityContainer container;

	public ExitCancelListener(final ActivityContainer container) {
		this.container = container;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
