/*
 * Caches a gear row's number, name, weight and amount views in its tag.
 */
package unnamed;

import android.widget.TextView;

final class GearViewHolder{
	TextView numberView;
	TextView nameView;
    TextView weightView;
    TextView amountView;
}
