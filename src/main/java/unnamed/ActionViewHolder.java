/*
 * Holds the number and name views that ActionListAdapter caches in each row's tag.
 */
package unnamed;

import android.widget.TextView;

final class ActionViewHolder {
    TextView numberView;
    TextView nameView;
}
