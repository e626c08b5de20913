package unnamed;

import android.view.View;

/**
 * Writes all twelve fields back and persists them.
 */
final class SaveCharacterInfoListener implements View.OnClickListener {
    final CharacterInfoDialog fragment;

    SaveCharacterInfoListener(CharacterInfoDialog dialog) {
        fragment = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Text is stored untrimmed and unchecked, so an empty field stores an empty string.
        fragment.statistics.setCharacterAlignment(fragment.alignmentField.getText().toString());
        fragment.statistics.setCharacterPlayer(fragment.playerField.getText().toString());
        fragment.statistics.setCharacterDeity(fragment.deityField.getText().toString());
        fragment.statistics.setCharacterHomeland(fragment.homelandField.getText().toString());
        fragment.statistics.setCharacterRace(fragment.raceField.getText().toString());
        fragment.statistics.setCharacterSize(fragment.sizeField.getText().toString());
        fragment.statistics.setCharacterGender(fragment.genderField.getText().toString());
        fragment.statistics.setCharacterAge(fragment.ageField.getText().toString());
        fragment.statistics.setCharacterHeight(fragment.heightField.getText().toString());
        fragment.statistics.setCharacterWeight(fragment.weightField.getText().toString());
        fragment.statistics.setCharacterHair(fragment.hairField.getText().toString());
        fragment.statistics.setCharacterEyes(fragment.eyesField.getText().toString());

        // Persisted before the parent redraws, so updateViews shows the new values.
        fragment.statistics.update();

        ((ProfileFragment) fragment.getParentFragment()).updateViews();
        fragment.getDialog().dismiss();
    }
}
