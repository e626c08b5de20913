package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * A listener for changes in the skill ability spinner selector item.
 * The skill should be updated with this new ability modifier now, and
 * the displayed total skill modifier shall be recomputed.
 *
 */
final class SkillAbilityListener implements AdapterView.OnItemSelectedListener {

    /** The dialog fragment that this listener should be attached to. */
    final SkillEditDialogFragment fragment;

    /**
     * Create a new listener with a given fragment
     * to attach the listener too.
     *
     * @param fragment The fragment.
     */
    SkillAbilityListener(SkillEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This stores the selected short ability name on whichever skill object the fragment holds
        // now, then recomputes every displayed modifier from it.
        fragment.skill.setSkillAbility(fragment.abilitySpinner.getSelectedItem().toString());
        fragment.refreshTotals();
    }

    /**
     * When nothing is selected, the skill keeps its previous ability.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}
