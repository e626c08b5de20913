package unnamed;

import android.view.View;

final class FeatCancelClickListener implements View.OnClickListener {
    final FeatEditFragment fragment;

    FeatCancelClickListener(FeatEditFragment fragment) {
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
