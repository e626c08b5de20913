package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

/**
 * A 'save' click listener for the dialog. This checks to make
 * sure that the Spell has a name for it before updating the
 * Spell data in the database.
 *
 */
final class SpellSaveListener implements View.OnClickListener {

    /** The dialog fragment that this listener should be attached to. */
    final SpellEditDialogFragment fragment;

    /** Boolean to decide whether the spell should be updated or created in the database. */
    private final boolean isEditing;

    /**
     * Create a new listener with a given fragment
     * to attach the listener too.
     *
     * @param fragment  The fragment.
     * @param isEditing Whether the spell is being edited or created.
     */
    SpellSaveListener(SpellEditDialogFragment fragment, boolean isEditing) {
        this.fragment = fragment;
        this.isEditing = isEditing;
    }

    @Override
    public final void onClick(View b) {
        boolean okToSave = true;
        // The trimmed name and description are what get stored.
        String name = fragment.nameInput.getText().toString().trim();
        String description = fragment.descriptionInput.getText().toString().trim();

        // An empty name after trimming blocks the save and marks the field.
        if(name.equals("")) {
            okToSave = false;
            fragment.nameInput.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }
        if(okToSave) {
            fragment.spell.setName(name);
            // The spinner position is stored as the level. This relies on the level list being "0"
            // to "9" in order, so position 4 is level 4.
            fragment.spell.setLevel(fragment.levelSpinner.getSelectedItemPosition());
            DebugLog.checkInstantDelay();
            DebugLog.checkInstantDelay();
            fragment.spell.setDescription(description);

            // Update or create follows the flag given at construction.
            if(isEditing) {
                DebugLog.checkInstantDelay();
                fragment.spell.update();
            }
            else {
                DebugLog.checkInstantDelay();
                // The parent must be a SpellListFragment. The character is attached only when
                // creating.
                fragment.spell.setCharacter(((SpellListFragment)fragment.getParentFragment()).getCharacter());
                fragment.spell.create();
            }

            ((SpellListFragment)fragment.getParentFragment()).refresh();
            fragment.getDialog().dismiss();
        }
    }
}
