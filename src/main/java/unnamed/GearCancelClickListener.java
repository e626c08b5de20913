package unnamed;

import android.view.View;

final class GearCancelClickListener implements View.OnClickListener {
    final GearEditFragment fragment;

    GearCancelClickListener(GearEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // Closes the dialog, and field edits are not saved.
        fragment.getDialog().dismiss();
    }
}
