/*
 * Opens a d20 roll dialog for the clicked roll button on the statistics page, using the matching
 * value from CharacterStatisticsFragment. Every case builds a description and a roll string,
 * parses the string with DiceRollList.parse, and shows a RollDialog under the tag roll in the
 * fragment's child fragment manager. The value is read when the click happens, so it reflects the
 * fragment's current state.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class RollClickListener implements View.OnClickListener {

    final CharacterStatisticsFragment fragment;

    RollClickListener(CharacterStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // Eleven buttons are handled. The six ability checks use that ability's getModifier, the
        // combat maneuver roll uses getSum, and initiative and the three saves use getTotal. Any
        // other id is ignored, so a new roll button needs its own case here.
        switch(view.getId()) {

            case R.id.roll_strength: {

                String description = "Strength Check";
                // The roll string is the prefix 1:20: followed by the value, built by string
                // concatenation. A modifier of 3 gives 1:20:3, and a modifier of -1 gives 1:20:-1,
                // so the sign reaches the parser inline.
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.strengthAbility.getModifier()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }
            case R.id.roll_dexterity: {

                String description = "Dexterity Check";
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.dexterityAbility.getModifier()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }
            case R.id.roll_constitution: {

                String description = "Constitution Check";
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.constitutionAbility.getModifier()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }
            case R.id.roll_intelligence: {

                String description = "Intelligence Check";
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.intelligenceAbility.getModifier()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }
            case R.id.roll_wisdom: {

                String description = "Wisdom Check";
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.wisdomAbility.getModifier()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }

            case R.id.roll_charisma: {

                String description = "Charisma Check";
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.charismaAbility.getModifier()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }
            case R.id.roll_cmb: {

                String description = "CMB roll";
                // Uses the combat maneuver model's getSum instead of getTotal, unlike initiative
                // and the saves.
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.combatManeuverBonusModel.getSum()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }
            case R.id.roll_initiative: {

                String description = "Initiative";
                // The initiative total goes in the same place the ability modifier does; for a
                // total of 5 the string is 1:20:5.
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.initiativeModel.getTotal()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }
            case R.id.roll_fortitude: {

                String description = "Fortitude Check";
                // Each save follows the same pattern, reading getTotal from its own field and
                // using its own description.
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.fortitudeSaving.getTotal()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }
            case R.id.roll_reflex: {

                String description = "Reflex Check";
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.reflexSaving.getTotal()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }
            case R.id.roll_will: {

                String description = "Will Check";
                RollDialog dialog = RollDialog.newD20Roll(description, DiceRollList.parse("1:20:" + fragment.willSaving.getTotal()));
                dialog.show(fragment.getChildFragmentManager(), "roll");

                break;
            }

        }

    }

}
