/*
 * Sends clicks from the statistics page's edit buttons to the matching show-dialog method on
 * CharacterStatisticsFragment, chosen by the clicked view's id.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class EditClickListener implements View.OnClickListener {

    final CharacterStatisticsFragment fragment;

    EditClickListener(CharacterStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // Nine ids are handled, each mapped to exactly one show method. A view with any other id
        // is ignored, so a new edit button needs both its own case here and this listener set on
        // it.
        switch(view.getId()) {

            // For example, a click on the view with id edit_hp calls showHitPointsEditDialog and
            // nothing else.
            case R.id.edit_hp: {

                fragment.showHitPointsEditDialog();
                break;

            }
            case R.id.edit_ability: {

                fragment.showAbilityEditDialog();
                break;

            }
            case R.id.edit_ac: {

                fragment.showArmorClassEditDialog();
                break;

            }
            case R.id.edit_base_attack_bonus: {

                fragment.showBaseAttackBonusEditDialog();
                break;

            }
            case R.id.edit_cm: {

                fragment.showCombatManeuverEditDialog();
                break;

            }
            case R.id.edit_initiative: {

                fragment.showInitiativeEditDialog();
                break;

            }
            case R.id.edit_saves: {

                fragment.showSavingThrowEditDialog();
                break;

            }
            case R.id.edit_speed: {

                fragment.showSpeedEditDialog();
                break;

            }
            case R.id.edit_sr: {

                fragment.showSpellResistanceEditDialog();
                break;

            }

        }

    }

}
