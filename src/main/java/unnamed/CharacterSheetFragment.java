/*
 * Builds the skills screen from the parent host's character. onCreateView finds the views, wires
 * the new-skill button, long presses and both sort buttons, then calls refresh. refresh copies the
 * character's skills into a fresh list, hands it to SkillListAdapter and shows the summed ranks.
 * The sort buttons and the adapter are package-visible because SkillSortClickListener changes
 * their state directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

/**
 * Lists the character's skills and the total ranks they use. The character comes from
 * getParentHost().
 */
public final class CharacterSheetFragment extends ChildFragment {

	private CharacterRecord character;
	private ArrayList<CharacterSkill> skills;
	private TextView emptyText;
	private ListView skillsList;
	private ImageView newSkillButton;
	ImageButton sortClassButton;
	ImageButton sortModifierButton;
	private TextView totalRanksText;
	private static String title = "Skills";

	/**
	 * Only stores args as the fragment's arguments; the character itself is read from
	 * getParentHost() in onCreateView.
	 */
	public static CharacterSheetFragment newInstance(Bundle args) {
		CharacterSheetFragment fragment = new CharacterSheetFragment();
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Each call returns a new listener, so both sort buttons get their own, and the listener tells
	 * them apart by view id.
	 */
	private View.OnClickListener createSortClickListener() {
		return new SkillSortClickListener(this);
	}

	@Override
	public final CharacterRecord getSheetData() {
		return character;
	}

	@Override
	public final String getTitle() {
		return title;
	}

	/**
	 * Needs onCreateView to have run first, since adapter, character and totalRanksText are
	 * assigned there.
	 */
	public final void refresh() {
		skills = new ArrayList<CharacterSkill>(character.getCharacterSkills());
		adapter.setSkills(skills);
		totalRanksText.setText(String.valueOf(CharacterSkill.sumRanks(skills)));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_character_play_skills,
				container, false);

		// Read before refresh, so the first refresh has a character to copy skills from.
		character = getParentHost().character;

		emptyText = view.findViewById(android.R.id.empty);
		skillsList = view.findViewById(android.R.id.list);
		newSkillButton = view.findViewById(R.id.new_item);

		sortClassButton = view.findViewById(R.id.sort_skill_class);
		sortModifierButton = view.findViewById(R.id.sort_skill_modifier);
		totalRanksText = view.findViewById(R.id.total_ranks_used);

		newSkillButton.setOnClickListener(new NewSkillClickListener(this));

		adapter = new SkillListAdapter(getActivity(), this);
		skillsList.setEmptyView(emptyText);
		skillsList.setAdapter(adapter);

		skillsList.setOnItemLongClickListener(new SkillLongClickListener(this));
		sortClassButton.setOnClickListener(createSortClickListener());
		sortModifierButton.setOnClickListener(createSortClickListener());

		refresh();

		return view;
	}
	
	SkillListAdapter adapter;
}
