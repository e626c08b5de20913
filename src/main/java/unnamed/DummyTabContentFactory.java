package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Gives each tab an empty view; the tab's fragment is shown in realtabcontent instead.
 */
final class DummyTabContentFactory implements TabHost.TabContentFactory {

	private final Context context;

	DummyTabContentFactory(final Context context) {
		this.context = context;
	}

	@Override
	public final View createTabContent(final String tag) {
		return new View(context);
	}
}
