/*
 * Caches the number and name text views of one feat row, stored as the row's tag by
 * FeatureAdapter.getView.
 */
package unnamed;

import android.widget.TextView;

final class FeatureChildHolder {

	TextView                                                               number;
	TextView                                                               name;
	final FeatureAdapter adapter;

	FeatureChildHolder(FeatureAdapter adapter) {
		this.adapter = adapter;
	}
}
