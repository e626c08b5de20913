package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.TitlePageIndicator;

/**
 * Android uses this creator to rebuild the saved title indicator state.
 */
public final class TitlePageSavedStateCreator implements
		Parcelable.Creator<TitlePageIndicator.SavedState> {
	@Override
	public final TitlePageIndicator.SavedState createFromParcel(
			final Parcel in) {
		return new TitlePageIndicator.SavedState(in);
	}

	@Override
	public final TitlePageIndicator.SavedState[] newArray(final int size) {
		return new TitlePageIndicator.SavedState[size];
	}
}
