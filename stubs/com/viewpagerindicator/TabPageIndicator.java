// A small stand-in written for this project for the ViewPagerIndicator library.
package com.viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * Unlike the library's scroll view: a plain object whose fields are never set.
 */
public class TabPageIndicator {
	public interface OnTabReselectedListener {
		void onTabReselected(int position);
	}

	private ViewPager pager;
	private OnTabReselectedListener tabReselectedListener;
	private int maxTabWidth;

	public static ViewPager getViewPager(final TabPageIndicator indicator) {
		return indicator.pager;
	}

	public static OnTabReselectedListener getTabReselectedListener(final TabPageIndicator indicator) {
		return indicator.tabReselectedListener;
	}

	public static int getMaxTabWidth(final TabPageIndicator indicator) {
		return indicator.maxTabWidth;
	}
}
