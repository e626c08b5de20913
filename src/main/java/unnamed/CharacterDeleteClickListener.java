/*
 * Asks the user to confirm deleting a character. Each click builds and shows a new yes/no alert on
 * the edit fragment's activity, with yes handled by ConfirmCharacterDeleteListener and no by
 * CancelCharacterDeleteListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class CharacterDeleteClickListener implements View.OnClickListener {
    final CharacterEditFragment fragment;

    CharacterDeleteClickListener(CharacterEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.delete_notification);
        // Both listeners receive this object and reach the fragment's character record through it.
        builder.setPositiveButton(android.R.string.yes, new ConfirmCharacterDeleteListener(this));
        builder.setNegativeButton(android.R.string.no, new CancelCharacterDeleteListener(this));
        builder.show();
    }
}
