// A small stand-in written for this project for the ViewPagerIndicator library.
package com.viewpagerindicator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class CirclePageIndicator {
	public static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new unnamed.CirclePageSavedStateCreator();

		public SavedState(final Parcel in) {
			super(in);
		}
	}
}
