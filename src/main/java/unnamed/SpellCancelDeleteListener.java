package unnamed;

import android.content.DialogInterface;

/**
 * A rejection listener for the spell delete dialog. If a user
 * has clicked the delete button to erase a spell from the database,
 * this may be attached to a dialog setup to confirm the user's
 * choice, and ensure that he didn't accidentally delete data.
 *
 */
final class SpellCancelDeleteListener implements DialogInterface.OnClickListener {

    /** The base listener that generated this one. */
    final SpellDeleteClickListener deleteClick;

    /**
     * Create a new listener for given click listener.
     *
     * @param   deleteClick The click listener for this method.
     */
    SpellCancelDeleteListener(SpellDeleteClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the confirmation alert is closed. The edit dialog stays open with its current
        // input.
        dialog.dismiss();
    }
}
