/*
 * Caches the number, name and divider views of one armor header row, stored as the row's tag by
 * ArmorAdapter.getGroupView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class ArmorGroupHolder {

	TextView                                                              number;
	TextView                                                              armorName;
	View                                                                  divider;
	final ArmorAdapter adapter;

	ArmorGroupHolder(ArmorAdapter adapter) {
		this.adapter = adapter;
	}
}
