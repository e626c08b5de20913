// A small stand-in written for this project for the ViewPagerIndicator library.
package com.viewpagerindicator;

public class TabPageIndicator {
	private IndicatorPager pager;
	private Object tabReselectedListener;
	private int maxTabWidth;

	public static IndicatorPager a(final TabPageIndicator indicator) {
		return indicator.pager;
	}

	public static Object b(final TabPageIndicator indicator) {
		return indicator.tabReselectedListener;
	}

	public static int c(final TabPageIndicator indicator) {
		return indicator.maxTabWidth;
	}
}
