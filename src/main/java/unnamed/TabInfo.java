/*
 * Holds a tab's tag, fragment class and arguments, all fixed at construction, plus a fragment
 * field that stays null until something assigns it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

final class TabInfo {
	final String tag;
	final Class<?> clazz;
	final Bundle args;
	Fragment fragment;

	TabInfo(String tag, Class<?> clazz, Bundle args) {
		this.tag = tag;
		this.clazz = clazz;
		this.args = args;
	}
}
