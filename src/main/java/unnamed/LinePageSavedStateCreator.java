/*
 * Rebuilds the line indicator's saved state from a Parcel through the SavedState parcel
 * constructor, and hands the Parcelable framework typed arrays of a requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.LinePageIndicator;

public final class LinePageSavedStateCreator implements
		Parcelable.Creator<LinePageIndicator.SavedState> {
	@Override
	public final LinePageIndicator.SavedState createFromParcel(
			final Parcel in) {
		return new LinePageIndicator.SavedState(in);
	}

	@Override
	public final LinePageIndicator.SavedState[] newArray(final int size) {
		return new LinePageIndicator.SavedState[size];
	}
}
