/*
 * Keeps one fragment per TabHost tab and shows only the selected one; the constructor registers
 * this object as the tab-change listener. addTab records each tab's class and arguments and
 * detaches any fragment already restored under that tag. onTabChanged detaches the current
 * fragment and attaches the new one, creating it the first time its tab is selected. Tabs are
 * keyed by tag in one map and all share the container R.id.realtabcontent.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TabHost;

import com.prinotix.pathfindercharactersheet.R;

import java.util.HashMap;

public final class PlayTabManager implements TabHost.OnTabChangeListener {

    private final HashMap<String, PlayTabInfo> tabs;
    private final TabHost tabHost;
    private final Fragment host;
    private final int containerId;
    PlayTabInfo currentTab;

    public PlayTabManager(Fragment host, TabHost tabHost) {

        tabs = new HashMap<String, PlayTabInfo>();
        this.host = host;
        this.tabHost = tabHost;
        this.containerId = R.id.realtabcontent;
        this.tabHost.setOnTabChangedListener(this);

    }

    public final void addTab(TabHost.TabSpec spec, Class<?> clss, Bundle args) {

        spec.setContent(new DummyTabContentFactory(host.getActivity()));
        String tag = spec.getTag();

        PlayTabInfo info = new PlayTabInfo(tag, clss, args);

        // After recreation the child fragment manager can still hold a fragment under this tag.
        // Detaching it keeps that fragment hidden until its tab is selected, and reusing it avoids
        // creating a duplicate.
        info.fragment = host.getChildFragmentManager().findFragmentByTag(tag);

        if(info.fragment != null && !info.fragment.isDetached()) {

            FragmentTransaction transaction = host.getChildFragmentManager().beginTransaction();
            transaction.detach(info.fragment);
            transaction.commit();

        }

        tabs.put(tag, info);
        // The tab is stored in the map before the TabHost learns of it, so a change event fired
        // while adding finds its entry.
        tabHost.addTab(spec);

    }

    @Override
    public final void onTabChanged(String tabId) {

        PlayTabInfo newTab = tabs.get(tabId);

        // Reselecting the current tab does nothing.
        if(this.currentTab != newTab) {

            FragmentTransaction transaction = host.getChildFragmentManager().beginTransaction();

            if(this.currentTab != null && this.currentTab.fragment != null)
                transaction.detach(this.currentTab.fragment);

            // An unknown tag gives null: the old fragment is still detached and currentTab becomes
            // null.
            if(newTab != null) {

                if(newTab.fragment == null) {

                    // Built from the class name and the stored args, then added with the tab's tag
                    // so a later addTab can find it by that tag.
                    newTab.fragment = Fragment.instantiate(host.getActivity(), newTab.clss.getName(), newTab.args);
                    transaction.add(containerId, newTab.fragment, newTab.tag);

                } else {

                    transaction.attach(newTab.fragment);

                }

            }

            this.currentTab = newTab;
            transaction.commit();
            // Runs the committed transaction at once, so the new fragment is attached by the time
            // this call returns.
            host.getChildFragmentManager().executePendingTransactions();

        }

    }

}
