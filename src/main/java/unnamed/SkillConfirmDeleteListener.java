package unnamed;

import android.content.DialogInterface;

/**
 * A confirmation listener for the Skill delete dialog.
 * If a user has clicked the delete button to erase a
 * Skill from the database, this may be attached to a
 * dialog setup to confirm the user's choice, and
 * ensure that he didn't accidentally delete data.
 *
 */
final class SkillConfirmDeleteListener implements DialogInterface.OnClickListener {

    /** The base listener that generated this one. */
    final SkillDeleteClickListener deleteClick;

    /**
     * Create a new listener for given click listener.
     *
     * @param deleteClick   The click listener for this method.
     */
    SkillConfirmDeleteListener(SkillDeleteClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This deletes the skill object the fragment holds now. The parent list is refreshed, then
        // the alert and the edit dialog are both closed.
        deleteClick.fragment.skill.delete();
        ((CharacterSheetFragment)deleteClick.fragment.getParentFragment()).refresh();
        dialog.dismiss();
        deleteClick.fragment.getDialog().dismiss();
    }
}
