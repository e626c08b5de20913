/*
 * Rebuilds the circle indicator's saved state from a Parcel through the SavedState parcel
 * constructor, and gives the Parcelable framework correctly typed arrays of a requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.CirclePageIndicator;

public final class CirclePageSavedStateCreator implements
		Parcelable.Creator<CirclePageIndicator.SavedState> {
	@Override
	public final CirclePageIndicator.SavedState createFromParcel(
			final Parcel in) {
		return new CirclePageIndicator.SavedState(in);
	}

	@Override
	public final CirclePageIndicator.SavedState[] newArray(final int size) {
		return new CirclePageIndicator.SavedState[size];
	}
}
