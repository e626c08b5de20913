/*
 * Switches tab content by attaching and detaching child fragments of the host fragment in the
 * container realtabcontent, keyed by tab tag. addTab registers each tab. onTabChanged, which the
 * TabHost calls because the constructor sets this as its listener, swaps the shown fragment.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TabHost;

import com.prinotix.pathfindercharactersheet.R;

import java.util.HashMap;

public final class TabManager implements TabHost.OnTabChangeListener {

	private final HashMap<String, TabInfo> tabs;
	private final Fragment fragment;
	private final TabHost tabHost;
	private final int containerId;
	TabInfo currentTab;

	public TabManager(Fragment fragment, TabHost host) {
		tabs = new HashMap<String, TabInfo>();
		this.fragment = fragment;
		tabHost = host;
		containerId = R.id.realtabcontent;
		tabHost.setOnTabChangedListener(this);
	}

	public final void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
		// The TabHost gets placeholder content; the real view is the fragment placed in
		// containerId.
		tabSpec.setContent(new DummyTabContentFactory(fragment.getActivity()));
		String tag = tabSpec.getTag();
		TabInfo info = new TabInfo(tag, clss, args);
		info.fragment = fragment.getChildFragmentManager().findFragmentByTag(
				tag);

		// A fragment already under this tag is detached, so only the current tab's fragment stays
		// attached until onTabChanged picks it.
		if (info.fragment != null && !info.fragment.isDetached()) {
			FragmentTransaction ft = fragment.getChildFragmentManager()
					.beginTransaction();
			ft.detach(info.fragment);
			ft.commit();
		}

		tabs.put(tag, info);

		tabHost.addTab(tabSpec);
	}

	@Override
	public final void onTabChanged(String tabId) {
		TabInfo newTab = tabs.get(tabId);

		if (currentTab != newTab) {
			FragmentTransaction ft = fragment.getChildFragmentManager()
					.beginTransaction();

			if (currentTab != null && currentTab.fragment != null) {
				ft.detach(currentTab.fragment);
			}

			if (newTab != null) {
				// A tab's fragment is created once with its stored args and reattached on later
				// visits.
				if (newTab.fragment == null) {
					newTab.fragment = Fragment.instantiate(
							fragment.getActivity(), newTab.clazz.getName(),
							newTab.args);
					ft.add(containerId, newTab.fragment, newTab.tag);
				} else {
					ft.attach(newTab.fragment);
				}
			}

			currentTab = newTab;
			ft.commit();
			// Runs the committed transaction now, so the new fragment is in place when
			// onTabChanged returns.
			fragment.getChildFragmentManager().executePendingTransactions();
		}
	}
}
