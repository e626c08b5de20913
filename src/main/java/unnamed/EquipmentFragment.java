/*
 * Hosts a TabHost with Weapons and Armor tabs, and lets PlayTabManager swap the matching child
 * fragment into the content area whenever the tab changes. onCreateView builds both tabs. When the
 * fragment is recreated, it reselects the tab whose tag onSaveInstanceState stored under the key
 * tag.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class EquipmentFragment extends ChildFragment {

    private TabHost tabHost;
    private PlayTabManager tabManager;
    private String title;

    public EquipmentFragment() {

        super();
        title = "Equipment";

    }

    /**
     * Inflates a custom indicator from tab_content. A null or empty title hides the title view
     * rather than showing blank space.
     */
    private TabHost.TabSpec createTabIndicator(String tag, String title) {

        LayoutInflater inflater = LayoutInflater.from(tabHost.getContext());
        View indicator = inflater.inflate(R.layout.tab_content, null);
        TextView titleView = indicator.findViewById(R.id.title);

        if(title == null || title.equals(""))
            titleView.setVisibility(View.GONE);

        titleView.setText(title);

        return tabHost.newTabSpec(tag).setIndicator(indicator);

    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        DebugLog.log(this, "onCreateView()");

        View view = inflater.inflate(R.layout.fragment_character_play_equipment, container, false);

        tabHost = view.findViewById(android.R.id.tabhost);
        // setup must run before any tab is added, which is why the manager is created only after
        // it.
        tabHost.setup();

        tabManager = new PlayTabManager(this, tabHost);
        Bundle extras = new Bundle();

        // Both tabs get the same empty Bundle as fragment arguments. The tag and the title are the
        // same string, so the saved tag is Weapons or Armor.
        tabManager.addTab(createTabIndicator("Weapons", "Weapons"), WeaponsFragment.class, extras);
        tabManager.addTab(createTabIndicator("Armor", "Armor"), ArmorFragment.class, extras);

        // restore the previously selected tab
        if(savedInstanceState != null)
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tag"));

        return view;

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // Stores the selected tab's tag so onCreateView can reselect it after recreation.
        outState.putString("tag", tabHost.getCurrentTabTag());

    }

}
