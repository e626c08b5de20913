/*
 * Closes the saving throw dialog without calling the save setters or update on the statistics.
 */
package unnamed;

import android.view.View;

final class SavingThrowCancelListener implements View.OnClickListener {
    final SavingThrowDialogFragment fragment;
    SavingThrowCancelListener(SavingThrowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getDialog().dismiss();
    }
}
