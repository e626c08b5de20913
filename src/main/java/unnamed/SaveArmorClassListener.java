/*
 * Commits the armor class dialog by passing its StatRecord back to the statistics, calling
 * update(), refreshing the parent CharacterStatisticsFragment and dismissing. No input text is
 * read here.
 */
package unnamed;

import android.view.View;

final class SaveArmorClassListener implements View.OnClickListener {
    final ArmorClassDialog owner;

    SaveArmorClassListener(ArmorClassDialog armorClassDialog) {
        owner = armorClassDialog;
    }

    @Override
    public final void onClick(View v) {
        owner.statistics.setArmorClass(owner.armorClass);
        owner.statistics.update();
        ((CharacterStatisticsFragment) owner.getParentFragment()).refresh();
        owner.getDialog().dismiss();
    }
}
