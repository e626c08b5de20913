/*
 * A text tab that remembers its position for click handling and caps its measured width at the
 * indicator's maximum. The constructor sets only the index, not the indicator field.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.viewpagerindicator.TabPageIndicator;

public final class TabView extends TextView {
	TabPageIndicator indicator;
	private int index;

	protected TabView(final Context context, final int index) {
		super(context);
		this.index = index;
	}

	public final int getIndex() {
		return this.index;
	}

	/**
	 * A value above zero from TabPageIndicator.getMaxTabWidth caps the width. Zero or less leaves
	 * the first measurement unchanged.
	 */
	@Override
	public final void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (TabPageIndicator.getMaxTabWidth(this.indicator) > 0) {
			final int measuredWidth = this.getMeasuredWidth();
			// Example: with a maximum of 200, a first width of 260 is remeasured at exactly 200,
			// while 150 is kept.
			if (measuredWidth > TabPageIndicator.getMaxTabWidth(this.indicator)) {
				// Measuring again with an EXACTLY width spec forces the capped width while passing
				// the original height spec through unchanged.
				super.onMeasure(View.MeasureSpec.makeMeasureSpec(
						TabPageIndicator.getMaxTabWidth(this.indicator),
						View.MeasureSpec.EXACTLY), heightMeasureSpec);
			}
		}
	}
}
