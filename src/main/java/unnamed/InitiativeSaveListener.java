/*
 * Writes the edited initiative record back to the statistics, calls update, refreshes the parent
 * fragment and closes the dialog. No blank-field check is made.
 */
package unnamed;

import android.view.View;

final class InitiativeSaveListener implements View.OnClickListener {
    final InitiativeDialogFragment fragment;
    InitiativeSaveListener(InitiativeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.statistics.setInitiative(fragment.initiative);
        fragment.statistics.update();

        ((CharacterStatisticsFragment)fragment.getParentFragment()).refresh();

        fragment.getDialog().dismiss();
    }
}
