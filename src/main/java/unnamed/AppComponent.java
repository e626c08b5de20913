package unnamed;

import android.support.v7.app.ActionBar;

/**
 * Controls the activity's action bar for the fragments it hosts.
 */
public final class AppComponent {

	private final ActionBar actionBar;

	public AppComponent(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public final void hide() {
		actionBar.hide();
	}

	public final void showToolbar() {
		actionBar.show();
	}

	public final void setTitle(String title) {
		actionBar.setTitle(title);
	}

	/**
	 * Shows home as the up arrow, the way back from a sheet to the list.
	 */
	public final void setHomeEnabled(boolean enabled) {
		actionBar.setDisplayHomeAsUpEnabled(enabled);
	}

	public final void setBackVisible(boolean visible) {
		actionBar.setDisplayShowHomeEnabled(visible);
	}

	public final void setMenuEnabled(boolean enabled) {
		actionBar.setHomeButtonEnabled(enabled);
	}
}
