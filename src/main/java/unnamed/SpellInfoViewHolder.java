/*
 * Caches the five text views of one spell level row.
 */
package unnamed;

import android.widget.TextView;

final class SpellInfoViewHolder {
    TextView knownView;
    TextView saveDcView;
    TextView levelView;
    TextView bonusView;
    TextView perDayView;
}
