/*
 * Shows the character's special abilities in a ListView through ActionListAdapter, with an empty
 * view, a button that opens the create dialog and long presses that open the edit dialog. refresh
 * copies the character's abilities into a new list and hands it to the adapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

/**
 * Lists the character's special abilities. The character comes from the parent host.
 */
public final class SpecialAbilityListFragment extends ChildFragment {
	private CharacterRecord character;
	private ArrayList<SpecialAbility> abilities;
	private ActionListAdapter adapter;
	private ListView listView;
	private TextView emptyText;
	private ImageView newAbilityButton;
	private String title = "Special Abilities";

	@Override
	public final String getTitle() {
		return title;
	}

	/**
	 * Needs onCreateView to have run first, since character and adapter are assigned there.
	 */
	public final void refresh() {
		abilities = new ArrayList<SpecialAbility>(
				character.getCharacterSpecialAbilities());
		adapter.setItems(abilities);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_character_play_fsa,
				container, false);
		character = getParentHost().character;
		// A new list, so the adapter holds its own list rather than the one the character
		// returned.
		abilities = new ArrayList<SpecialAbility>(
				character.getCharacterSpecialAbilities());
		String s = "" + abilities.size();
		DebugLog.checkInstantDelay();
		listView = view.findViewById(android.R.id.list);
		emptyText = view.findViewById(android.R.id.empty);
		newAbilityButton = view.findViewById(R.id.new_feat);
		// The empty text is shown whenever the adapter has no items.
		listView.setEmptyView(emptyText);
		adapter = new ActionListAdapter(getActivity());
		listView.setAdapter(adapter);
		// Fills the adapter with the copied list; refresh repeats this same call.
		adapter.setItems(abilities);

		listView.setOnItemLongClickListener(new SpecialAbilityLongClickListener(
				this));
		newAbilityButton
				.setOnClickListener(new NewSpecialAbilityClickListener(this));

		return view;
	}
}
