/*
 * Saves the trimmed name from the character dialog. When editing, a non-blank name updates the
 * record. When new, it creates the record with default info and statistics, then its default
 * skills. Either way the parent character list is reloaded and the dialog closed.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class CharacterSaveClickListener implements View.OnClickListener {
    final CharacterEditFragment fragment;
    private final boolean editing;

    CharacterSaveClickListener(CharacterEditFragment fragment, final boolean editing) {
        this.fragment = fragment;
        this.editing = editing;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        String characterName = fragment.nameField.getText().toString().trim();

        if (!characterName.equals("")) {
            fragment.character.setCharacterName(characterName);

            if (editing) {
                fragment.character.update();

            } else {
                // Default info and statistics are set before create(), and skills are created only
                // after it, once the record itself has been written.
                fragment.character.setCharacterInfo(CharacterInfo.createDefault());
                fragment.character.setCharacterStatistics(CharacterStatistics.createDefault());
                fragment.character.create();
                CharacterSkill.createDefaultSkills(fragment.character);
            }

            CharacterListFragment f = ((CharacterListFragment) fragment.getParentFragment());

            f.reloadCharacters();
            fragment.getDialog().dismiss();
        } else {
            // A blank name only changes the hint; the dialog stays open and nothing is written.
            fragment.nameField.setHint(fragment.getString(R.string.notification_empty_field));
        }
    }
}
