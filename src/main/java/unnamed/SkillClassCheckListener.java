package unnamed;

import android.widget.CompoundButton;

/**
 * A listener for changes in if a skill is a class skill. This will add
 * or remove from the total skill modifier if the skill is a class skill.
 *
 */
final class SkillClassCheckListener implements CompoundButton.OnCheckedChangeListener {

    /** The dialog fragment that this listener should be attached to. */
    final SkillEditDialogFragment fragment;

    /**
     * Create a new listener with a given fragment
     * to attach the listener too.
     *
     * @param fragment The fragment.
     */
    SkillClassCheckListener(SkillEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches store the new check state and then refresh, so the class bonus and the
        // total always show the checkbox as it is now.
        if(isChecked) {
            fragment.skill.setSkillClass(true);
            fragment.refreshTotals();
        }
        else {
            fragment.skill.setSkillClass(false);
            fragment.refreshTotals();
        }
    }
}
