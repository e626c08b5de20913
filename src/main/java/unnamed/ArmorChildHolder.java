/*
 * Caches the six text views and the divider of one armor detail row. ArmorAdapter.getChildView
 * stores it as the row's tag, so a recycled row is refilled without repeated view lookups.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class ArmorChildHolder {

	TextView                                                              bonus;
	TextView                                                              type;
	TextView                                                              checkPenalty;
	TextView                                                              spellFailure;
	TextView                                                              weight;
	TextView                                                              properties;
	View                                                                  divider;
	final ArmorAdapter adapter;

	ArmorChildHolder(ArmorAdapter adapter) {
		this.adapter = adapter;
	}
}
