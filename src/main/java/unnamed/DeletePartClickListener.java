package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

/**
 * Only asks for confirmation before the part at the stored position is removed. The removal itself
 * belongs to the positive-button listener.
 */
final class DeletePartClickListener implements View.OnClickListener {
	final EditActionAdapter adapter;
	private final int position;
	DeletePartClickListener(EditActionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		//actually not delete here, but take a decision if we are ready to delete
		AlertDialog.Builder deleteDialog = new AlertDialog.Builder(adapter.context);
		deleteDialog.setTitle(adapter.context.getString(R.string.dialog_title_delete));

		// Both button listeners are built from this one, so they act on the same position captured
		// when the row was bound.
		deleteDialog.setPositiveButton(R.string.dialog_ok, new ClassEditDeleteListener(this, position));
		deleteDialog.setNegativeButton(R.string.dialog_cancel, new ClassEditDismissListener(this));
		deleteDialog.show();
	}
}
