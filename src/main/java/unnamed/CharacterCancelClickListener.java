package unnamed;

import android.view.View;

final class CharacterCancelClickListener implements View.OnClickListener {
    final CharacterEditFragment fragment;

    CharacterCancelClickListener(CharacterEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // Closes the dialog, and the name typed so far is not saved.
        fragment.getDialog().dismiss();
    }
}
