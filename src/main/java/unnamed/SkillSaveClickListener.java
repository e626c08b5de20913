package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

/**
 * A 'save' click listener for the dialog. This checks to make
 * sure that the Skill has a name for it, treats empty number
 * fields as zero and then saves the Skill data in the database.
 *
 */
final class SkillSaveClickListener implements View.OnClickListener {

    /** The dialog fragment that this listener should be attached to. */
    final SkillEditDialogFragment fragment;

    /** Boolean to decide whether the Skill should be updated or created in the database. */
    private final boolean isEditing;

    /**
     * Create a new listener with a given fragment
     * to attach the listener too.
     *
     * @param fragment  The fragment.
     * @param isEditing Whether the Skill is being edited or created.
     */
    SkillSaveClickListener(SkillEditDialogFragment fragment, boolean isEditing) {
        this.fragment = fragment;
        this.isEditing = isEditing;
    }

    @Override
    public final void onClick(View b) {
        boolean okToSave = true;
        String name = fragment.nameInput.getText().toString().trim();
        String ability = fragment.abilitySpinner.getSelectedItem().toString();
        String ranks = fragment.ranksInput.getText().toString().trim();
        String miscModifier = fragment.miscModInput.getText().toString().trim();

        // An empty name blocks the save and marks the field. The other checks still run.
        if(name.equals("")) {
            okToSave = false;
            fragment.nameInput.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }
        // Blank number fields become "0" so parseModifier always gets a digit string. For example,
        // blank ranks are saved as 0.
        if(ranks.equals(""))
            ranks = "0";
        if(miscModifier.equals(""))
            miscModifier = "0";

        if(okToSave) {
            fragment.skill.setSkillClass(fragment.classCheck.isChecked());
            // Emptiness is checked on the trimmed text, but the name stored is the field text as
            // typed, surrounding spaces included.
            fragment.skill.setSkillName(fragment.nameInput.getText().toString());
            fragment.skill.setSkillAbility(ability);
            fragment.skill.setSkillRanks(Numbers.parseModifier(ranks));
            fragment.skill.setSkillMiscMod(Numbers.parseModifier(miscModifier));

            // Update or create follows the flag given at construction, not whether the skill has
            // an id.
            if(isEditing) {
                DebugLog.checkInstantDelay();
                fragment.skill.update();
            }
            else {
                DebugLog.checkInstantDelay();
                // The character is attached again just before create, taken from the parent sheet.
                fragment.skill.setCharacter(((CharacterSheetFragment)fragment.getParentFragment()).getSheetData());
                fragment.skill.create();
            }

            ((CharacterSheetFragment)fragment.getParentFragment()).refresh();
            fragment.getDialog().dismiss();
        }
    }
}
