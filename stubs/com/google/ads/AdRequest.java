/*
 * Stand-in for the ad SDK's ad request, written for this project: it only collects the test
 * devices the app names; no request leaves the device.
 */
package com.google.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AdRequest {

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	final Set<String> testDevices = new LinkedHashSet<String>();

	public AdRequest addTestDevice(String device) {
		testDevices.add(device);
		return this;
	}
}
