/*
 * Stand-in for the ad SDK's banner view, written for this project: it serves no ads. It takes the
 * app's ad request and shows an empty strip where the banner would be.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads an ad for the request: the stand-in has none to load. */
	public void loadAd(AdRequest request) {
	}
}
