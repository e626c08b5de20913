/*
 * Hosts two tabs, the spell list and the spells info fragments, inside a TabHost whose content
 * TabManager switches. The current tab's tag is saved in onSaveInstanceState under "tab" and
 * restored in onCreateView after both tabs exist.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class SpellsFragment extends ChildFragment {

	private TabHost tabHost;
	private TabManager tabManager;

	private String title = "Spells";

	/**
	 * The tag identifies the tab to TabManager and to setCurrentTabByTag; a null or empty text
	 * hides the title view.
	 */
	private TabHost.TabSpec createTabSpec(String tag, String text) {
		LayoutInflater inflater = LayoutInflater.from(tabHost.getContext());
		View tabView = inflater.inflate(R.layout.tab_content, null);
		TextView title = tabView.findViewById(R.id.title);
		
		if(text == null || text.equals(""))
			title.setVisibility(View.GONE);
		
		title.setText(text);

		return tabHost.newTabSpec(tag).setIndicator(tabView);
	}

	@Override
	public final String getTitle() {
		return title;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		DebugLog.log(this, "onCreateView()");
		View view = inflater.inflate(R.layout.fragment_character_play_spells,
				container, false);
		tabHost = view.findViewById(android.R.id.tabhost);
		// setup() must come before addTab when the TabHost is found in a layout rather than
		// supplied by a TabActivity.
		tabHost.setup();
		tabManager = new TabManager(SpellsFragment.this, tabHost);
		Bundle args = new Bundle();
		// Both tabs receive the same args Bundle instance.
		tabManager.addTab(createTabSpec("Spells", "Spells"),
				SpellListFragment.class, args);
		tabManager.addTab(createTabSpec("Info", "Info"),
				SpellsInfoFragment.class, args);
		if (savedInstanceState != null) {
			DebugLog.log(this, "savedInstanceState is not null");
			DebugLog.log(this,
					savedInstanceState.getString("tab"));
			// Runs only after both addTab calls, so the saved tag can match either tab.
			tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
		} else {
			DebugLog.log(this, "savedInstanceState is null");
		}
		return view;
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		outState.putString("tab", tabHost.getCurrentTabTag());
		super.onSaveInstanceState(outState);
	}
}
