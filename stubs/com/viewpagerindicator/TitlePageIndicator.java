// A small stand-in written for this project for the ViewPagerIndicator library.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the current page title centred in bold and colour, with the neighbouring titles at the
 * sides. Tapping the left or right third moves to that neighbour.
 */
public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {
	private static final int SELECTED_COLOR = 0xFF33B5E5;
	private static final int TEXT_COLOR = 0xFF888888;

	private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final float padding;
	private ViewPager viewPager;
	private int currentPage;

	public TitlePageIndicator(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Text size and colours are fixed here and the layout attributes are ignored, unlike the
		// library, which reads them from styled attributes.
		this.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
				context.getResources().getDisplayMetrics()));
		this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
				context.getResources().getDisplayMetrics());
	}

	public void setViewPager(final ViewPager pager) {
		if (this.viewPager != null) {
			this.viewPager.removeOnPageChangeListener(this);
		}
		this.viewPager = pager;
		pager.addOnPageChangeListener(this);
		this.currentPage = pager.getCurrentItem();
		this.invalidate();
	}

	public void setCurrentItem(final int item) {
		this.viewPager.setCurrentItem(item);
		this.currentPage = item;
		this.invalidate();
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		final Paint.FontMetrics metrics = this.paint.getFontMetrics();
		final int height = (int) Math.ceil(metrics.descent - metrics.ascent + 2 * this.padding)
				+ this.getPaddingTop() + this.getPaddingBottom();
		this.setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec),
				View.resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		final PagerAdapter adapter = this.viewPager == null ? null : this.viewPager.getAdapter();
		if (adapter == null || this.currentPage < 0 || this.currentPage >= adapter.getCount()) {
			return;
		}
		final float left = this.getPaddingLeft() + this.padding;
		final float right = this.getWidth() - this.getPaddingRight() - this.padding;
		final float centre = (left + right) / 2;
		final float baseline = (this.getPaddingTop() + this.getHeight() - this.getPaddingBottom()) / 2f
				- (this.paint.descent() + this.paint.ascent()) / 2;

		this.paint.setFakeBoldText(true);
		this.paint.setColor(SELECTED_COLOR);
		final CharSequence title = this.title(adapter, this.currentPage, right - left);
		final float titleWidth = this.paint.measureText(title, 0, title.length());
		canvas.drawText(title, 0, title.length(), centre - titleWidth / 2, baseline, this.paint);

		this.paint.setFakeBoldText(false);
		this.paint.setColor(TEXT_COLOR);
		final float sideWidth = centre - titleWidth / 2 - this.padding - left;
		if (sideWidth > 0 && this.currentPage > 0) {
			final CharSequence previous = this.title(adapter, this.currentPage - 1, sideWidth);
			canvas.drawText(previous, 0, previous.length(), left, baseline, this.paint);
		}
		if (sideWidth > 0 && this.currentPage < adapter.getCount() - 1) {
			final CharSequence next = this.title(adapter, this.currentPage + 1, sideWidth);
			canvas.drawText(next, 0, next.length(),
					right - this.paint.measureText(next, 0, next.length()), baseline, this.paint);
		}
	}

	private CharSequence title(final PagerAdapter adapter, final int position, final float width) {
		final CharSequence title = adapter.getPageTitle(position);
		return TextUtils.ellipsize(title == null ? "" : title, this.paint, width,
				TextUtils.TruncateAt.END);
	}

	/**
	 * Only taps on the side thirds are handled here, while the library also lets the strip be
	 * dragged to scroll the pager.
	 */
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		if (this.viewPager == null || this.viewPager.getAdapter() == null) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			final float third = this.getWidth() / 3f;
			if (event.getX() < third && this.currentPage > 0) {
				this.setCurrentItem(this.currentPage - 1);
			} else if (event.getX() > 2 * third
					&& this.currentPage < this.viewPager.getAdapter().getCount() - 1) {
				this.setCurrentItem(this.currentPage + 1);
			}
		}
		return true;
	}

	/**
	 * Empty in this stub, so titles jump on selection rather than sliding with the scroll as in
	 * the library.
	 */
	@Override
	public void onPageScrolled(final int position, final float positionOffset,
			final int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(final int position) {
		this.currentPage = position;
		this.invalidate();
	}

	@Override
	public void onPageScrollStateChanged(final int state) {
	}

	/**
	 * Saves and restores no page, unlike the library's saved state, which keeps the current page.
	 */
	public static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new unnamed.TitlePageSavedStateCreator();

		public SavedState(final Parcel in) {
			super(in);
		}
	}
}
