/*
 * Copies all twelve text fields into the dialog's CharacterInfo, persists it with update,
 * refreshes the parent ProfileFragment's views and closes the dialog. No field is validated, so
 * empty text is stored as it is.
 */
package unnamed;

import android.view.View;

final class SaveCharacterInfoListener implements View.OnClickListener {
    final CharacterInfoDialog fragment;

    SaveCharacterInfoListener(CharacterInfoDialog dialog) {
        fragment = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Text is taken untrimmed, unlike in the other save listeners.
        fragment.characterInfo.setCharacterAlignment(fragment.alignmentField.getText().toString());
        fragment.characterInfo.setCharacterPlayer(fragment.playerField.getText().toString());
        fragment.characterInfo.setCharacterDeity(fragment.deityField.getText().toString());
        fragment.characterInfo.setCharacterHomeland(fragment.homelandField.getText().toString());
        fragment.characterInfo.setCharacterRace(fragment.raceField.getText().toString());
        fragment.characterInfo.setCharacterSize(fragment.sizeField.getText().toString());
        fragment.characterInfo.setCharacterGender(fragment.genderField.getText().toString());
        fragment.characterInfo.setCharacterAge(fragment.ageField.getText().toString());
        fragment.characterInfo.setCharacterHeight(fragment.heightField.getText().toString());
        fragment.characterInfo.setCharacterWeight(fragment.weightField.getText().toString());
        fragment.characterInfo.setCharacterHair(fragment.hairField.getText().toString());
        fragment.characterInfo.setCharacterEyes(fragment.eyesField.getText().toString());

        // update runs only after every setter, so one call stores all twelve values. The views are
        // refreshed after it so they show the stored data.
        fragment.characterInfo.update();

        ((ProfileFragment) fragment.getParentFragment()).updateViews();
        fragment.getDialog().dismiss();
    }
}
