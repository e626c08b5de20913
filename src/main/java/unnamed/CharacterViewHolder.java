/*
 * Caches a character row's four text views, kept in the row tag.
 */
package unnamed;

import android.widget.TextView;

final class CharacterViewHolder{
	TextView nameView;
	TextView levelView;
	TextView raceView;
	TextView classView;
}
