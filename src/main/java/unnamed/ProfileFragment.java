/*
 * Fills the profile screen from the parent host's character and its CharacterInfo. onCreateView
 * looks up every view, then calls updateViews and wires the class, level and info buttons to their
 * edit dialogs. updateViews re-reads the CharacterInfo, writes the name, level, class list and
 * experience, and shows or hides each optional row. Both character and playerCharacter are set in
 * onCreateView and must be non-null before updateViews runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

/**
 * Shows the profile of the parent host's character. Each optional text field has its
 * own table row, and a row is hidden while its value is blank.
 */
public final class ProfileFragment extends ChildFragment {
	/**
	 * Set in onCreateView from getParentHost(); in updateViews only the name is read from it
	 * directly.
	 */
	private CharacterRecord character;
	private String title = "Profile";

	@Override
	public final CharacterRecord getSheetData() {
		return character;
	}

	@Override
	public final String getTitle() {
		return title;
	}

	/**
	 * Each call first replaces playerCharacter with the result of read(), so every value below
	 * comes from that returned object.
	 */
	public final void updateViews() {
		playerCharacter = playerCharacter.read();
		// The name comes from the record itself, while every other value comes from
		// playerCharacter.
		nameText.setText(character.getCharacterName());
		// Level, experience and next-level experience come from three separate getCharacterLevel()
		// calls.
		levelText.setText(String
				.valueOf(playerCharacter.getCharacterLevel().level));

		ItemList items = playerCharacter.getCharacterClasses();
		String classItems = "";
		// An entry with level 0 shows its name alone; any other entry shows "(level)name".
		// For example, level 3 "Fighter" and level 0 "Rogue" give "(3)Fighter, Rogue, "
		// before trimming.
		for (ItemEntry item : items.items) {

			classItems += item.level == 0 ? item.name : "(" + item.level
					+ ")" + item.name;

			// The separator depends on list size, not position: a single entry gets none, and with
			// two or more entries every entry gets ", ", so the last one needs the trim below.
			if (1 < items.items.size())
				classItems += ", ";
		}

		// Drops only the final separator; for the example above the result is "(3)Fighter, Rogue".
		if (classItems.endsWith(", "))
			classItems = classItems.substring(0, classItems.length() - 2);

		// An empty class list leaves classItems empty, and it is then shown as "-".
		classItems = classItems.trim().equals("") ? "-" : classItems;

		classText.setText(classItems);

		// Experience and next-level experience are shown as plain numbers through String.valueOf.
		experiencePointsText.setText(String
				.valueOf(playerCharacter.getCharacterLevel().experience));
		experienceNextText.setText(String
				.valueOf(playerCharacter.getCharacterLevel().nextLevelExperience));

		// Each optional field follows the same rule: a value that trims to nothing hides its row
		// with GONE, otherwise the text is set and the row is made visible. A hidden row keeps its
		// old text, because setText runs only in the visible branch.
		if (playerCharacter.getCharacterAlignment().trim().equals("")) {
			alignmentRow.setVisibility(View.GONE);
		} else {
			alignmentText.setText(playerCharacter.getCharacterAlignment());
			alignmentRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterPlayer().trim().equals("")) {
			playerRow.setVisibility(View.GONE);
		} else {
			playerText.setText(playerCharacter.getCharacterPlayer());
			playerRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterDeity().trim().equals("")) {
			deityRow.setVisibility(View.GONE);
		} else {
			deityText.setText(playerCharacter.getCharacterDeity());
			deityRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterHomeland().trim().equals("")) {
			homelandRow.setVisibility(View.GONE);
		} else {
			homelandText.setText(playerCharacter.getCharacterHomeland());
			homelandRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterRace().trim().equals("")) {
			raceRow.setVisibility(View.GONE);
		} else {
			raceText.setText(playerCharacter.getCharacterRace());
			raceRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterSize().trim().equals("")) {
			sizeRow.setVisibility(View.GONE);
		} else {
			sizeText.setText(playerCharacter.getCharacterSize());
			sizeRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterGender().trim().equals("")) {
			genderRow.setVisibility(View.GONE);
		} else {
			genderText.setText(playerCharacter.getCharacterGender());
			genderRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterAge().trim().equals("")) {
			ageRow.setVisibility(View.GONE);
		} else {
			ageText.setText(playerCharacter.getCharacterAge());
			ageRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterHeight().trim().equals("")) {
			heightRow.setVisibility(View.GONE);
		} else {
			heightText.setText(playerCharacter.getCharacterHeight());
			heightRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterWeight().trim().equals("")) {
			weightRow.setVisibility(View.GONE);
		} else {
			weightText.setText(playerCharacter.getCharacterWeight());
			weightRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterHair().trim().equals("")) {
			hairRow.setVisibility(View.GONE);
		} else {
			hairText.setText(playerCharacter.getCharacterHair());
			hairRow.setVisibility(View.VISIBLE);
		}

		if (playerCharacter.getCharacterEyes().trim().equals("")) {
			eyesRow.setVisibility(View.GONE);
		} else {
			eyesText.setText(playerCharacter.getCharacterEyes());
			eyesRow.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_character_play_profile,
				container, false);
		// The character comes from the parent host, not from arguments.
		character = getParentHost().character;
		// Must be set before updateViews, which calls read() on it.
		playerCharacter = character.getCharacterInfo();

		nameText = view.findViewById(R.id.character_name_show);
		classText = view.findViewById(R.id.character_class_show);

		// These three open the class, level and info dialogs; their listeners are attached only
		// after updateViews has filled the views.
		editClassButton = view.findViewById(R.id.edit_class);
		editLevelButton = view.findViewById(R.id.edit_level);
		// The info button uses the platform id android.R.id.edit and is an ImageButton, unlike the
		// two ImageView edit buttons.
		editInfoButton = view.findViewById(android.R.id.edit);

		levelText = view.findViewById(R.id.character_level_show);
		experiencePointsText = view
				.findViewById(R.id.experience_points);
		experienceNextText = view
				.findViewById(R.id.experience_points_next);

		alignmentText = view
				.findViewById(R.id.character_alignment_show);
		playerText = view.findViewById(R.id.character_player_show);
		deityText = view.findViewById(R.id.character_deity_show);
		homelandText = view
				.findViewById(R.id.character_homeland_show);
		raceText = view.findViewById(R.id.character_race_show);
		sizeText = view.findViewById(R.id.character_size_show);
		genderText = view.findViewById(R.id.character_gender_show);
		ageText = view.findViewById(R.id.character_age_show);
		heightText = view.findViewById(R.id.character_height_show);
		weightText = view.findViewById(R.id.character_weight_show);
		hairText = view.findViewById(R.id.character_hair_show);
		eyesText = view.findViewById(R.id.character_eyes_show);

		// Each row wraps one optional text view and is what updateViews hides or shows.
		alignmentRow = view.findViewById(R.id.row1);
		playerRow = view.findViewById(R.id.row2);
		deityRow = view.findViewById(R.id.row4);
		homelandRow = view.findViewById(R.id.row5);
		raceRow = view.findViewById(R.id.row6);
		sizeRow = view.findViewById(R.id.row7);
		genderRow = view.findViewById(R.id.row8);
		ageRow = view.findViewById(R.id.row9);
		heightRow = view.findViewById(R.id.row10);
		weightRow = view.findViewById(R.id.row11);
		hairRow = view.findViewById(R.id.row12);
		eyesRow = view.findViewById(R.id.row13);

		// Runs after every view lookup above, because it writes into all of them.
		updateViews();

		// Each listener keeps this fragment, so its dialog is shown through
		// getChildFragmentManager().
		editClassButton.setOnClickListener(new EditClassClickListener(this));
		editLevelButton.setOnClickListener(new EditLevelClickListener(this));
		editInfoButton.setOnClickListener(new EditInfoClickListener(this));

		return view;
	}

	/**
	 * The character's CharacterInfo; replaced on every updateViews call.
	 */
	private CharacterInfo playerCharacter;

	private TextView nameText;
	private TextView classText;
	private ImageView editClassButton;
	private ImageView editLevelButton;
	private ImageButton editInfoButton;

	private TextView levelText;
	private TextView experiencePointsText;
	private TextView experienceNextText;

	private TextView alignmentText;
	private TextView playerText;
	private TextView deityText;
	private TextView homelandText;
	private TextView raceText;
	private TextView sizeText;
	private TextView genderText;
	private TextView ageText;
	private TextView heightText;
	private TextView weightText;
	private TextView hairText;
	private TextView eyesText;

	/**
	 * Each row is paired with the text view of the same field above, and both are found in
	 * onCreateView.
	 */
	private TableRow alignmentRow;
	private TableRow playerRow;
	private TableRow deityRow;
	private TableRow homelandRow;
	private TableRow raceRow;
	private TableRow sizeRow;
	private TableRow genderRow;
	private TableRow ageRow;
	private TableRow heightRow;
	private TableRow weightRow;
	private TableRow hairRow;
	private TableRow eyesRow;
}
