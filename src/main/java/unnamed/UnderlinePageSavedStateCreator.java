/*
 * Rebuilds the underline indicator's saved state from a Parcel through the SavedState parcel
 * constructor, and hands the Parcelable framework typed arrays of any requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.UnderlinePageIndicator;

public final class UnderlinePageSavedStateCreator implements
		Parcelable.Creator<UnderlinePageIndicator.SavedState> {
	@Override
	public final UnderlinePageIndicator.SavedState createFromParcel(
			final Parcel in) {
		return new UnderlinePageIndicator.SavedState(in);
	}

	@Override
	public final UnderlinePageIndicator.SavedState[] newArray(final int size) {
		return new UnderlinePageIndicator.SavedState[size];
	}
}
