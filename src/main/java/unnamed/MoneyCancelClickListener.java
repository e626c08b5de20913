package unnamed;

import android.view.View;

final class MoneyCancelClickListener implements View.OnClickListener {
    final MoneyEditFragment fragment;

    MoneyCancelClickListener(MoneyEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // Closes the dialog, and the coin edits are not saved.
        fragment.getDialog().dismiss();
    }
}
