// A small stand-in written for this project for the ViewPagerIndicator library.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and no field is set, unlike the library's fading underline view.
 */
public class UnderlinePageIndicator extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean fades;
	private int fadeBy;

	public UnderlinePageIndicator(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public static boolean getFades(final UnderlinePageIndicator indicator) {
		return indicator.fades;
	}

	public static Paint getPaint(final UnderlinePageIndicator indicator) {
		return indicator.paint;
	}

	public static int getFadeBy(final UnderlinePageIndicator indicator) {
		return indicator.fadeBy;
	}

	public static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new unnamed.UnderlinePageSavedStateCreator();

		public SavedState(final Parcel in) {
			super(in);
		}
	}
}
