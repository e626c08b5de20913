/*
 * Shows the character's spells in an ExpandableListView through SpellListAdapter, with an empty
 * view, a new-spell button and long presses for editing. The character is reached through the
 * enclosing SpellsFragment's parent host, which onCreate looks up.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public class SpellListFragment extends BaseFragment {

	private CharacterRecord character;
	private CharacterPlayFragment parent;
	private ArrayList<Spell> spells;
	private SpellListAdapter adapter;
	/**
	 * Package-visible because SpellLongClickListener maps flat positions to group and child
	 * through it.
	 */
	ExpandableListView listView;
	private TextView emptyText;
	private ImageView newSpellButton;
	public String title = "Spells";

	/**
	 * Needs onCreateView to have run first, since character and adapter are set there.
	 */
	public final void refresh() {
		spells = new ArrayList<Spell>(character.getCharacterSpells());
		adapter.setSpells(spells);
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
		super.onCreate(savedInstanceState);
		// Casts the parent fragment, so this fragment must be nested inside a SpellsFragment.
		// onCreate runs before onCreateView, so parent is ready when the character is read.
		parent = ((SpellsFragment) getParentFragment())
				.getParentHost();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		DebugLog.log(this, "onCreateView()");
		View view = inflater.inflate(
				R.layout.fragment_character_play_spells_list, container, false);

		character = parent.character;
		spells = new ArrayList<Spell>(character.getCharacterSpells());
		listView = view.findViewById(android.R.id.list);
		emptyText = view.findViewById(android.R.id.empty);
		newSpellButton = view.findViewById(R.id.new_spell);
		listView.setEmptyView(emptyText);
		adapter = new SpellListAdapter(getActivity());
		listView.setAdapter(adapter);
		adapter.setSpells(spells);

		listView.setOnItemLongClickListener(new SpellLongClickListener(this));
		newSpellButton.setOnClickListener(new NewSpellClickListener(this));

		return view;
	}

}
