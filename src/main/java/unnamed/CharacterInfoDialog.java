/*
 * Shows a dialog of twelve text fields for the character's descriptive profile, filled from the
 * sheet data of the parent ProfileFragment. onCreateView inflates the layout and calls initView.
 * It then loads the CharacterInfo, creating and storing a default one if none exists, copies each
 * value into its field, and installs the cancel and save listeners. The characterInfo field and
 * the twelve EditText fields are package-visible so SaveCharacterInfoListener can read the edits
 * back and write them into that same object.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

public final class CharacterInfoDialog extends BaseDialogFragment {
    private CharacterRecord character;
    CharacterInfo characterInfo;
    EditText alignmentField;
    EditText playerField;
    EditText deityField;
    EditText homelandField;
    EditText raceField;
    EditText sizeField;
    EditText genderField;
    EditText ageField;
    EditText heightField;
    EditText weightField;
    EditText hairField;
    EditText eyesField;

    /**
     * Attaches the given bundle as the fragment arguments; onCreateView below reads none of them.
     */
    public static CharacterInfoDialog newInstance(Bundle bundle) {
        CharacterInfoDialog fragment = new CharacterInfoDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Looks up the twelve fields in the inflated view. Each id must exist in the layout, or the
     * setText calls in onCreateView meet a null field.
     */
    @Override
    protected final void bindViews(View view) {
        alignmentField = view.findViewById(R.id.character_alignment_edit);
        playerField = view.findViewById(R.id.character_player_edit);
        deityField = view.findViewById(R.id.character_deity_edit);
        homelandField = view.findViewById(R.id.character_homeland_edit);
        raceField = view.findViewById(R.id.character_race_edit);
        sizeField = view.findViewById(R.id.character_size_edit);
        genderField = view.findViewById(R.id.character_gender_edit);
        ageField = view.findViewById(R.id.character_age_edit);
        heightField = view.findViewById(R.id.character_height_edit);
        weightField = view.findViewById(R.id.character_weight_edit);
        hairField = view.findViewById(R.id.character_hair_edit);
        eyesField = view.findViewById(R.id.character_eyes_edit);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_edit_profile, null);
        initView(view);

        // The parent fragment must be a ProfileFragment, or this cast throws.
        character = ((ProfileFragment)getParentFragment()).getSheetData();
        characterInfo = character.getCharacterInfo();
        // A missing info object is replaced by a default one and update is called on the record
        // before it is read back. The fields below are then filled from that default instead of
        // failing on null.
        if (characterInfo == null) {
            DebugLog.log(this, "CharacterStatistics was null try to recreate");
            character.setCharacterInfo(CharacterInfo.createDefault());
            character.update();
            characterInfo = character.getCharacterInfo();
        }

        alignmentField.setText(characterInfo.getCharacterAlignment());
        playerField.setText(characterInfo.getCharacterPlayer());
        deityField.setText(characterInfo.getCharacterDeity());
        homelandField.setText(characterInfo.getCharacterHomeland());
        raceField.setText(characterInfo.getCharacterRace());
        sizeField.setText(characterInfo.getCharacterSize());
        genderField.setText(characterInfo.getCharacterGender());
        ageField.setText(characterInfo.getCharacterAge());
        heightField.setText(characterInfo.getCharacterHeight());
        weightField.setText(characterInfo.getCharacterWeight());
        hairField.setText(characterInfo.getCharacterHair());
        eyesField.setText(characterInfo.getCharacterEyes());

        // Both listeners keep this dialog; the save listener reads characterInfo and the twelve
        // fields only when it is pressed.
        setCancelListener(new CloseInfoListener(this));
        setSaveListener(new SaveCharacterInfoListener(this));

        // Transparent background, keyboard shown, and opening animation from the top
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.AppTheme_Animation_OpenFromTop;

        return view;
    }
}
