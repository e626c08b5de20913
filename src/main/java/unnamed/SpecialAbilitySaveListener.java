package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

/**
 * A 'save' click listener for the dialog. This checks to make
 * sure that the SpecialAbility has a name for it before updating
 * the SpecialAbility data in the database.
 *
 */
final class SpecialAbilitySaveListener implements View.OnClickListener {

    /** The dialog fragment that this listener should be attached to. */
    final SpecialAbilityEditDialogFragment fragment;

    /** Boolean to decide whether the SpecialAbility should be updated or created in the database. */
    private final boolean isEditing;

    /**
     * Create a new listener with a given fragment
     * to attach the listener too.
     *
     * @param fragment  The fragment.
     * @param isEditing Whether the SpecialAbility is being edited or created.
     */
    SpecialAbilitySaveListener(SpecialAbilityEditDialogFragment fragment, boolean isEditing) {
        this.fragment = fragment;
        this.isEditing = isEditing;
    }

    @Override
    public final void onClick(View b) {
        boolean okToSave = true;
        String name = fragment.nameInput.getText().toString().trim();
        String description = fragment.descriptionInput.getText().toString().trim();

        // An empty name after trimming blocks the save and marks the field.
        if(name.equals("")) {
            okToSave = false;
            fragment.nameInput.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }

        if(okToSave) {
            // The trimmed name and trimmed description are what get stored.
            fragment.ability.setName(name.equals("") ? "-" : name);
            fragment.ability.setDescription(description);

            // Update or create follows the flag given at construction.
            if(isEditing) {
                DebugLog.checkInstantDelay();
                fragment.ability.update();
            }
            else {
                DebugLog.checkInstantDelay();
                // The parent must be a SpecialAbilityListFragment. The character is attached only
                // when creating.
                fragment.ability.setCharacter(((SpecialAbilityListFragment)fragment.getParentFragment()).getSheetData());
                fragment.ability.create();
            }

            ((SpecialAbilityListFragment)fragment.getParentFragment()).refresh();
            fragment.getDialog().dismiss();
        }
    }
}
