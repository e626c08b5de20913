/*
 * Dismisses the class dialog without saving, so adapter edits never reach the CharacterInfo.
 */
package unnamed;

import android.view.View;

final class CloseDialogListener implements View.OnClickListener {
    final ClassEditDialog fragment;

    CloseDialogListener(ClassEditDialog dialog) {
        fragment = dialog;
    }

    @Override
    public final void onClick(View view) {
        fragment.getDialog().dismiss();
    }
}
