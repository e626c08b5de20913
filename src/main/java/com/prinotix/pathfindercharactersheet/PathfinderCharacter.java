package com.prinotix.pathfindercharactersheet;

import android.app.Application;

import unnamed.DebugLog;

/*
 * This class is needed to init our debug log.
 */
public class PathfinderCharacter extends Application {

	/**
	 * Creating the debug log here runs before any activity starts.
	 */
	@Override
	public void onCreate() {
		super.onCreate();

		DebugLog.getInstance(getApplicationContext());
	}
}
