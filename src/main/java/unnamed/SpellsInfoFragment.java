/*
 * Shows the character's spell info, a SlotBoard taken from its CharacterInfo, in a ListView
 * through SpellInfoAdapter, with a button that opens the spell info edit dialog. As in
 * SpellListFragment, the character comes from the enclosing SpellsFragment's parent host, found in
 * onCreate.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.prinotix.pathfindercharactersheet.R;

public class SpellsInfoFragment extends BaseFragment {

	private CharacterRecord character;
	private CharacterPlayFragment parent;
	private SlotBoard spellInfo;
	private ListView listView;
	private SpellInfoAdapter adapter;
	private ImageView editInfoButton;
	private String title = "SpellsList";

	/**
	 * Fetches the SlotBoard again from the character and passes it to the adapter; needs
	 * onCreateView to have run first.
	 */
	public final void refresh() {
		spellInfo = character.getCharacterInfo().getSpellInfo();
		adapter.setSpellInfo(spellInfo);
	}

	public final CharacterRecord getCharacter() {
		return character;
	}

	@Override
	public final String getTitle() {
		return title;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		DebugLog.log(this, "onCreate()");
		super.onCreate(savedInstanceState);
		// Requires this fragment to be nested in a SpellsFragment, or the cast fails.
		parent = ((SpellsFragment) getParentFragment())
				.getParentHost();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		DebugLog.log(this, "onCreateView()");
		View view = inflater.inflate(
				R.layout.fragment_character_play_spells_info, container, false);

		character = parent.character;

		spellInfo = character.getCharacterInfo().getSpellInfo();

		listView = view.findViewById(R.id.list1);
		editInfoButton = view.findViewById(R.id.edit_info);

		adapter = new SpellInfoAdapter(getActivity());
		listView.setAdapter(adapter);
		adapter.setSpellInfo(spellInfo);

		editInfoButton.setOnClickListener(new EditSpellInfoClickListener(this));

		return view;
	}

}
