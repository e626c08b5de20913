/*
 * Holds the number and name views that FsaActionListAdapter caches per row.
 */
package unnamed;

import android.widget.TextView;

final class FsaViewHolder {
    TextView numberView;
    TextView nameView;
}
