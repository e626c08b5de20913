package unnamed;

import android.widget.CompoundButton;

/**
 * A listener for changes in if a skill takes an armor check penalty.
 * This will penalize the skill total modifier in order to properly
 * represent the full skill modifier.
 *
 */
final class SkillArmorPenaltyListener implements CompoundButton.OnCheckedChangeListener {

    /** The dialog fragment that this listener should be attached to. */
    final SkillEditDialogFragment fragment;

    /**
     * Create a new listener with a given fragment
     * to attach the listener too.
     *
     * @param fragment The fragment.
     */
    SkillArmorPenaltyListener(SkillEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches store the new check state and then refresh, so the armor check penalty and
        // the total always show the checkbox as it is now.
        if(isChecked) {
            fragment.skill.setSkillArmorCheckPenalty(true);
            fragment.refreshTotals();
        }
        else {
            fragment.skill.setSkillArmorCheckPenalty(false);
            fragment.refreshTotals();
        }
    }
}
