/*
 * Closes the roll dialog from its cancel button; nothing else is reset.
 */
package unnamed;

import android.view.View;

final class DismissRollListener implements View.OnClickListener {
    final RollDialog dialog;

    DismissRollListener(RollDialog rollDialog) {
        dialog = rollDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}
