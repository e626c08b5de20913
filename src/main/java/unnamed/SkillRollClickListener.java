/*
 * Opens a d20 roll dialog for one skill, labelled with the skill's name, through the child
 * fragment manager of the adapter's fragment.
 */
package unnamed;

import android.view.View;

final class SkillRollClickListener implements View.OnClickListener {
    final SkillListAdapter adapter;
    private final CharacterSkill skill;
    SkillRollClickListener(SkillListAdapter adapter, CharacterSkill skill) {
        this.adapter = adapter;
        this.skill = skill;
    }

    @Override
    public void onClick(View v) {
        // A null name shows as "null" instead of throwing.
        String rollLabel = skill.getSkillName() + " Check ";
        int total = skill.computeTotal();
        // The skill total is appended to the roll text, so a total of 5 gives "1:20:5" for
        // DiceRollList.parse.
        DiceRollList parsedData = DiceRollList.parse("1:20:"+total);
        RollDialog.newD20Roll(rollLabel, parsedData).show
                (adapter.fragment.getChildFragmentManager(), "roll");
    }
}
