/*
 * Base for screens hosted in an ActivityContainer. It takes the host activity and its component
 * again in onCreate, onActivityCreated and onResume, so subclasses find container and actionBar
 * set in each of these steps, and it logs lifecycle calls through DebugLog. Subclasses supply the
 * title.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.prinotix.pathfindercharactersheet.activities.ActivityContainer;

public abstract class BaseFragment extends Fragment {
	protected ActivityContainer container;
	protected AppComponent actionBar;

	public abstract String getTitle();

	public BaseFragment() {
		super();
	}

	/**
	 * The host activity must be an ActivityContainer, or the cast in this and the other lifecycle
	 * methods throws ClassCastException.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		// set references
		container = (ActivityContainer) getActivity();
		actionBar = container.getComponent();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		DebugLog.log(this, "onCreate()");

		super.onCreate(savedInstanceState);

		// set references
		container = (ActivityContainer) getActivity();
		actionBar = container.getComponent();
	}

	@Override
	public void onResume() {

		// Taking the references again on resume points them at the current activity.
		DebugLog.log(this, "onResume()");

		super.onResume();

		// refresh components
		container = (ActivityContainer) getActivity();
		actionBar = container.getComponent();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		DebugLog.log(this, "onSavedInstanceState()");

		super.onSaveInstanceState(outState);
	}
}
