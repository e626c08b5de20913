/*
 * Ignores which button was pressed and never dismisses the dialog. It only calls finish on the
 * container it was given, which makes the activity report that it is finishing.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinotix.pathfindercharactersheet.activities.ActivityContainer;

/**
 * OK of the exit dialog: finishes the activity.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {

	private final ActivityContainer container;

	public ExitConfirmListener(final ActivityContainer container) {
		this.container = container;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		container.finish();
	}
}
