// A small stand-in written for this project for the ViewPagerIndicator library.
package com.viewpagerindicator;

public class TabPageIndicator {
	public interface OnTabReselectedListener {
		void onTabReselected(int position);
	}

	private IndicatorPager pager;
	private OnTabReselectedListener tabReselectedListener;
	private int maxTabWidth;

	public static IndicatorPager a(final TabPageIndicator indicator) {
		return indicator.pager;
	}

	public static OnTabReselectedListener b(final TabPageIndicator indicator) {
		return indicator.tabReselectedListener;
	}

	public static int c(final TabPageIndicator indicator) {
		return indicator.maxTabWidth;
	}
}
