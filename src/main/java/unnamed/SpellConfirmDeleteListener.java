package unnamed;

import android.content.DialogInterface;

/**
 * A confirmation listener for the Spell delete dialog. If a user
 * has clicked the delete button to erase a Spell from the database,
 * this may be attached to a dialog setup to confirm the user's
 * choice, and ensure that he didn't accidentally delete data.
 *
 */
final class SpellConfirmDeleteListener implements DialogInterface.OnClickListener {

    /** The base listener that generated this one. */
    final SpellDeleteClickListener deleteClick;

    /**
     * Create a new listener for given click listener.
     *
     * @param   deleteClick The click listener for this method.
     */
    SpellConfirmDeleteListener(SpellDeleteClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This deletes the spell object the fragment holds now. The parent list is refreshed, then
        // the alert and the edit dialog are both closed.
        deleteClick.fragment.spell.delete();
        ((SpellListFragment)deleteClick.fragment.getParentFragment()).refresh();
        dialog.dismiss();
        deleteClick.fragment.getDialog().dismiss();
    }
}
