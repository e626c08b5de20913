/*
 * Closes the note dialog without saving, so the note is neither created nor updated.
 */
package unnamed;

import android.view.View;

final class NoteCancelClickListener implements View.OnClickListener {
    final ItemEditDialog dialog;
    NoteCancelClickListener(ItemEditDialog edit) {
        dialog = edit;
    }

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
