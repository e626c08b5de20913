/*
 * Hands the three edited save records back to the statistics, calls update, refreshes the parent
 * CharacterStatisticsFragment and closes the dialog. No input is validated here.
 */
package unnamed;

import android.view.View;

final class SavingThrowSaveListener implements View.OnClickListener {
    final SavingThrowDialogFragment fragment;
    SavingThrowSaveListener(SavingThrowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.statistics.setFortitudeSave(fragment.fortitude);
        fragment.statistics.setReflexSave(fragment.reflex);
        fragment.statistics.setWillSave(fragment.will);
        fragment.statistics.update();

        ((CharacterStatisticsFragment)fragment.getParentFragment()).refresh();

        fragment.getDialog().dismiss();
    }
}
