/*
 * Caches the six attack-detail text views and the divider of one weapon child row, stored as its
 * tag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class WeaponChildHolder {

	TextView bonus;
	TextView critical;
	TextView type;
	TextView range;
	TextView ammunition;
	TextView damage;
	View     divider;

	WeaponChildHolder() {}

}
