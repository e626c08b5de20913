/*
 * Base activity that logs its create and resume calls and builds the AppComponent its subclasses
 * use.
 */
package com.prinotix.pathfindercharactersheet.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import unnamed.AppComponent;
import unnamed.DebugLog;

@SuppressLint("Registered")
public class MFragmentActivity extends ActionBarActivity {
	protected AppComponent component;

	@Override
	protected void onCreate( Bundle bundle ) {
		DebugLog.log( this, "onCreate()" );
		super.onCreate( bundle );

		// Subclasses may use component only after calling super.onCreate.
		component = new AppComponent(getSupportActionBar());
	}

	@Override
	protected void onResume() {

		DebugLog.log( this, "onResume()" );
		super.onResume();
	}
}
