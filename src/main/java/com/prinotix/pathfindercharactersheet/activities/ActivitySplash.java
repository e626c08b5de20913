package com.prinotix.pathfindercharactersheet.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.prinotix.pathfindercharactersheet.R;

import unnamed.DebugLog;
import unnamed.SplashNavigator;

/**
 * Shows the splash screen, then leaves it for ActivityContainer after the debug log's delay.
 */
public class ActivitySplash extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new Handler().postDelayed(new SplashNavigator(this), DebugLog.getDelay());
	}
}
