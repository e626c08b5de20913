/*
 * Caches the number and name text views of one spell row, stored as the row's tag by
 * SpellListAdapter.getChildView.
 */
package unnamed;

import android.widget.TextView;

final class SpellChildHolder {

	TextView                                                            number;
	TextView                                                            name;
	final SpellListAdapter adapter;

	SpellChildHolder(SpellListAdapter adapter) {
		this.adapter = adapter;
	}
}
