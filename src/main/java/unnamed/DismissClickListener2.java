package unnamed;

import android.view.View;

/**
 * Closes the note dialog without saving anything typed.
 */
final class DismissClickListener2 implements View.OnClickListener {
    final ItemEditDialog dialog;
    DismissClickListener2(ItemEditDialog edit) {
        dialog = edit;
    }

    @Override
    public final void onClick(View view) {
        dialog.getDialog().dismiss();
    }
}
