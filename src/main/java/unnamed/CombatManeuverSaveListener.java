/*
 * Commits the edited defense and bonus records to the statistics, calls update, refreshes the
 * parent CharacterStatisticsFragment and closes the dialog. There is no blank-field check, since
 * the watchers keep the last parsed values.
 */
package unnamed;

import android.view.View;

final class CombatManeuverSaveListener implements View.OnClickListener {
    final CombatManeuverDialogFragment fragment;
    CombatManeuverSaveListener(CombatManeuverDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.statistics.setCmd(fragment.defense);
        fragment.statistics.setCmb(fragment.bonus);
        fragment.statistics.update();

        ((CharacterStatisticsFragment)fragment.getParentFragment()).refresh();

        fragment.getDialog().dismiss();
    }
}
