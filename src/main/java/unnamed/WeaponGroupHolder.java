/*
 * Caches the number, name, roll button and divider of one weapon header row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class WeaponGroupHolder {

	TextView  number;
	TextView  name;
	ImageView rollButton;
	View      divider;

	WeaponGroupHolder() {}

}
