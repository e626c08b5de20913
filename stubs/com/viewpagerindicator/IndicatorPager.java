// A small stand-in written for this project for the ViewPagerIndicator library.
package com.viewpagerindicator;

/**
 * The pager a TabPageIndicator drives: b() is the current item, a(int) selects an item.
 */
public interface IndicatorPager {
	int b();

	void a(int item);
}
