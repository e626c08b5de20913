/*
 * Saves the typed hit points through Numbers.parseModifier, updates the statistics, refreshes the
 * parent fragment and closes the dialog. Blank or whitespace-only input keeps the dialog open and
 * shows an empty-field hint instead.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class HitPointsSaveListener implements View.OnClickListener {
    final HitPointsDialogFragment fragment;
    HitPointsSaveListener(HitPointsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String value = fragment.input.getText().toString();
        if (!value.trim().equals("")) {
            fragment.statistics.setHitpoints(Numbers.parseModifier(value));
            fragment.statistics.update();

            ((CharacterStatisticsFragment)fragment.getParentFragment()).refresh();

            fragment.getDialog().dismiss();
        } else {
            fragment.input.setHint(fragment.getString(R.string.notification_empty_field));
        }
    }
}
