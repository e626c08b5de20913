/*
 * Stand-in for the ad SDK's request builder, written for this project: it only collects the test
 * devices the app names; no request leaves the device.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AdRequestBuilder {

	public static final String DEFAULT_TEST_DEVICE = "TEST_EMULATOR";

	final Set<String> testDevices = new LinkedHashSet<String>();

	public AdRequestBuilder addTestDevice(String device) {
		testDevices.add(device);
		return this;
	}
}
