/*
 * Handles a tab tap by moving the indicator's pager to the tapped tab's index and, when that tab
 * was already current and a reselect listener is set, notifying that listener.
 */
package unnamed;

import android.view.View;

import com.viewpagerindicator.TabPageIndicator;

public final class TabClickListener implements View.OnClickListener {
	final TabPageIndicator indicator;

	public TabClickListener(final TabPageIndicator owner) {
		super();
		this.indicator = owner;
	}

	@Override
	public final void onClick(final View view) {
		final TabView tabView = (TabView) view;
		// Read before setCurrentItem so a reselection can be detected.
		final int oldSelected = TabPageIndicator.getViewPager(this.indicator).getCurrentItem();
		final int newSelected = tabView.getIndex();
		TabPageIndicator.getViewPager(this.indicator).setCurrentItem(newSelected);
		if (oldSelected == newSelected
				&& TabPageIndicator.getTabReselectedListener(this.indicator) != null) {
			TabPageIndicator.getTabReselectedListener(this.indicator).onTabReselected(newSelected);
		}
	}
}
