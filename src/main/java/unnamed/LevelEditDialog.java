/*
 * Shows and edits the character's level and experience, taken from the CharacterInfo of the parent
 * ProfileFragment's sheet data. The same RangeSettings object goes to both the add-experience
 * listener and the save listener, so added experience and saved values act on one shared object.
 * Only the save listener stores it and calls update; the cancel listener just closes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class LevelEditDialog extends BaseDialogFragment {
    private CharacterRecord character;
    CharacterInfo characterInfo;
    TextView levelUpNotice;
    EditText levelField;
    EditText nowExpField;
    EditText nextExpField;
    private ImageView addXpButton;
    EditText addExpField;

    @Override
    protected final void bindViews(View view) {
        levelField = view.findViewById(R.id.level);
        nowExpField = view.findViewById(R.id.now_exp);
        nextExpField = view.findViewById(R.id.next_exp);
        addXpButton = view.findViewById(R.id.add_xp);
        addExpField = view.findViewById(R.id.add_xp_value);
        levelUpNotice = view.findViewById(R.id.notification_level_up);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_edit_profile_level, null);
        initView(view);

        character = ((ProfileFragment) getParentFragment()).getSheetData();
        characterInfo = character.getCharacterInfo();
        // Read once here; later changes go through this object rather than through characterInfo.
        RangeSettings progress = characterInfo.getCharacterLevel();

        levelField.setText(String.valueOf(progress.level));
        nowExpField.setText(String.valueOf(progress.experience));
        nextExpField.setText(String.valueOf(progress.nextLevelExperience));

        // Adding experience changes progress and the fields at once, before any save.
        addXpButton.setOnClickListener(new AddExperienceListener(this, progress));

        setCancelListener(new CloseLevelListener(this));
        setSaveListener(new SaveLevelListener(this, progress));

        return view;
    }
}
