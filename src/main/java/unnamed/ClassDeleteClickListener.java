/*
 * Handles a tap on a class row's delete icon by showing a confirmation dialog. OK goes to
 * ClassDeleteConfirmListener with the row position captured at bind time, and Cancel goes to
 * ClassDeleteCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class ClassDeleteClickListener implements View.OnClickListener {

    final CharacterClassAdapter adapter;
    /**
     * Index of the row in the adapter's list at the time the row was bound.
     */
    private final int position;

    ClassDeleteClickListener(CharacterClassAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle(adapter.context.getString(R.string.dialog_title_delete));
        builder.setPositiveButton(R.string.dialog_ok, new ClassDeleteConfirmListener(this, position));
        builder.setNegativeButton(R.string.dialog_cancel, new ClassDeleteCancelListener(this));
        builder.show();
    }
}
