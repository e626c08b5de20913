package unnamed;

import android.view.View;

final class AttackActionClickListener implements View.OnClickListener {
    final AttackEditFragment fragment;

    AttackActionClickListener(AttackEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // Opens the damage editor as a child dialog and passes it the current damage list in
        // serialized form.
        ActionDialogFragment.newInstance(true, DiceRollList.serialize(fragment.damage)).show(fragment.getChildFragmentManager(), "edit_action");
    }
}
