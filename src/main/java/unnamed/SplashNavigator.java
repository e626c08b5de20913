/*
 * When run, opens ActivityContainer from the splash activity and then finishes the splash, so the
 * splash leaves the back stack. startActivity comes first because it uses the still-live splash as
 * its Context.
 */
package unnamed;

import android.content.Intent;

import com.prinotix.pathfindercharactersheet.activities.ActivityContainer;
import com.prinotix.pathfindercharactersheet.activities.ActivitySplash;

public final class SplashNavigator implements Runnable {

	final ActivitySplash splash;

	public SplashNavigator(ActivitySplash activitySplash) {
		splash = activitySplash;
	}

	public final void run() {
		Intent i = new Intent(splash, ActivityContainer.class);
		splash.startActivity(i);
		splash.finish();
	}

}
