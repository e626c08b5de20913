package unnamed;

import android.content.DialogInterface;

/**
 * A confirmation listener for the SpecialAbility delete dialog.
 * If a user has clicked the delete button to erase a SpecialAbility
 * from the database, this may be attached to a dialog setup to
 * confirm the user's choice, and ensure that he didn't accidentally
 * delete data.
 *
 */
final class SpecialAbilityConfirmDeleteListener implements DialogInterface.OnClickListener {

    /** The base listener that generated this one. */
    final SpecialAbilityDeleteClickListener deleteClick;

    /**
     * Create a new listener for given click listener.
     *
     * @param deleteClick   The click listener for this method.
     */
    SpecialAbilityConfirmDeleteListener(SpecialAbilityDeleteClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This deletes the ability object the fragment holds now. The parent list is refreshed,
        // then the alert and the edit dialog are both closed.
        deleteClick.fragment.ability.delete();
        ((SpecialAbilityListFragment)deleteClick.fragment.getParentFragment()).refresh();
        dialog.dismiss();
        deleteClick.fragment.getDialog().dismiss();
    }
}
