/*
 * Each run lowers the indicator paint's alpha by the fade step, floors it at zero, redraws, and
 * reposts itself 30 ms later while alpha stays above zero; with fading off it does nothing. From
 * 255 in steps of 20 it stops after 13 runs.
 */
package unnamed;

import com.viewpagerindicator.UnderlinePageIndicator;

public final class FadeRunnable implements Runnable {
	final UnderlinePageIndicator indicator;

	public FadeRunnable(final UnderlinePageIndicator owner) {
		super();
		this.indicator = owner;
	}

	@Override
	public final void run() {
		if (UnderlinePageIndicator.getFades(this.indicator)) {
			final int newAlpha = Math.max(
					UnderlinePageIndicator.getPaint(this.indicator).getAlpha()
							- UnderlinePageIndicator.getFadeBy(this.indicator), 0);
			UnderlinePageIndicator.getPaint(this.indicator).setAlpha(newAlpha);
			this.indicator.invalidate();
			if (newAlpha > 0) {
				this.indicator.postDelayed(this, 30L);
			}
		}
	}
}
