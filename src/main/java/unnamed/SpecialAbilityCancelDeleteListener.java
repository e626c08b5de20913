package unnamed;

import android.content.DialogInterface;

/**
 * A rejection listener for the special ability delete dialog.
 * If a user has clicked the delete button to erase a special
 * ability from the database, this may be attached to a dialog
 * setup to confirm the user's choice, and ensure that he
 * didn't accidentally delete data.
 *
 */
final class SpecialAbilityCancelDeleteListener implements DialogInterface.OnClickListener {

    /** The base listener that generated this one. */
    final SpecialAbilityDeleteClickListener deleteClick;

    /**
     * Create a new listener for given click listener.
     *
     * @param deleteClick   The click listener for this method.
     */
    SpecialAbilityCancelDeleteListener(SpecialAbilityDeleteClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the confirmation alert is closed. The edit dialog stays open with its current
        // input.
        dialog.dismiss();
    }
}
