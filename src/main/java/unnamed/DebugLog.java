/*
 * Holds global debug switches and small helpers. getDelay returns 0 when instantDelay is set and
 * 3000 otherwise, newRandom seeds a Random with System.nanoTime, and building a DebugLog creates
 * DatabaseHolder.instance when it is still null.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class DebugLog {
	private DebugLog(Context context) {
		if (DatabaseHolder.instance == null)
			DatabaseHolder.instance = new DatabaseHolder(context);
	}

	/**
	 * When instance is null a new DebugLog is built, so the constructor's DatabaseHolder check
	 * runs on that call.
	 */
	public static DebugLog getInstance(Context context) {
		return instance == null ? new DebugLog(context) : instance;
	}

	public static void checkInstantDelay() {
		if (instantDelay)
			;
	}

	public static void log(Object obj, String s) {

		if (debugEnabled) {

			if (obj instanceof String) {
				String objString = (String) obj;
				objString = objString + " : " + s;
			} else {
				String className = obj.getClass().getSimpleName();
				className += " : " + s;
			}
		}
	}

	public static int getDelay() {
		return instantDelay ? 0 : 3000;
	}

	public static Random newRandom() {
		return new Random(System.nanoTime());
	}

	private static DebugLog instance;
	public static boolean instantDelay = false;
	public static boolean debugEnabled = false;
	public static boolean adsEnabled = true;
}
