// A small stand-in written for this project for the ViewPagerIndicator library.
package com.viewpagerindicator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class LinePageIndicator {
	public static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new unnamed.LinePageSavedStateCreator();

		public SavedState(final Parcel in) {
			super(in);
		}
	}
}
