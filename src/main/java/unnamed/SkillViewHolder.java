/*
 * Caches a skill row's checkbox, name, ability, total and roll views; SkillListAdapter keeps it as
 * the row tag.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class SkillViewHolder {
    CheckBox checkBox;
    TextView nameView;
    TextView abilityView;
    ImageView rollView;
    TextView totalView;
}
