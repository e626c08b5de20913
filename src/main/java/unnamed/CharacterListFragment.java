/*
 * Lists the stored character records and routes actions on them: a tap opens the play screen, a
 * long press opens the edit dialog, and the menu opens a creation dialog or the rating prompt.
 * Records are loaded with CharacterRecord.queryAll when the view is built and on each
 * reloadCharacters call, and each load replaces the adapter's list. The edit and creation dialogs
 * get this fragment as their target.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public final class CharacterListFragment extends BaseFragment {

	private ListView listView;
	private TextView emptyView;
	private CharacterListAdapter adapter;
	/**
	 * Returned by getTitle; the toolbar text set in onResume comes from a string resource instead.
	 */
	private String title = "Characters";

	private ArrayList<CharacterRecord> characters;

	public static CharacterListFragment newInstance(Bundle bundle) {
		final CharacterListFragment fragment = new CharacterListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * adapter is assigned in onCreateView and is null before it, so this must not run until the
	 * view exists.
	 */
	public final void reloadCharacters() {
		characters = CharacterRecord.queryAll(CharacterRecord.class);
		adapter.setCharacters(characters);
	}

	@Override
	public final String getTitle() {
		return title;
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Items already in the menu are dropped before this fragment's own menu is inflated.
		menu.clear();
		inflater.inflate(R.menu.fragment_character_list, menu);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_character_list, container, false);

		listView = rootView.findViewById(android.R.id.list);
		emptyView = rootView.findViewById(android.R.id.empty);

		adapter = new CharacterListAdapter(getActivity());

		listView.setAdapter(adapter);
		// The ListView shows emptyView in place of the list while the adapter has no rows.
		listView.setEmptyView(emptyView);

		characters = CharacterRecord.queryAll(CharacterRecord.class);
		adapter.setCharacters(characters);

		listView.setOnItemClickListener(new CharacterClickListener(this));

		listView.setOnItemLongClickListener(new CharacterLongClickListener(this));

		return rootView;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.new_character:
			final Bundle bundle = new Bundle();
			// edit=false marks creation; the long-press path passes true together with a character
			// id.
			bundle.putBoolean("edit", false);
			final CharacterEditFragment fragment = CharacterEditFragment.newInstance(bundle);
			fragment.setTargetFragment(this, 0);
			fragment.show(getChildFragmentManager(), "new_character");
			break;
		case R.id.rate:
			AppRater.showRateDialog(getActivity());
			break;
		default:
			break;
		}
		// Both handled items still fall through to the superclass, whose result is returned rather
		// than true.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Menu and toolbar state are set again on every resume, with home and back hidden.
		setHasOptionsMenu(true);
		actionBar.showToolbar();
		actionBar.setHomeEnabled(false);
		actionBar.setBackVisible(false);
		actionBar.setTitle(getString(R.string.fragment_character_list));
	}

}
