package unnamed;

import android.view.View;

final class AttackCancelClickListener implements View.OnClickListener {
    final AttackEditFragment fragment;

    AttackCancelClickListener(AttackEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // Closes the dialog without writing anything, so field edits are dropped.
        fragment.getDialog().dismiss();
    }
}
