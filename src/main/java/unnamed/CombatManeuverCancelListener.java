/*
 * Closes the combat maneuver dialog without calling setCmd, setCmb or update on the statistics.
 */
package unnamed;

import android.view.View;

final class CombatManeuverCancelListener implements View.OnClickListener {
    final CombatManeuverDialogFragment fragment;
    CombatManeuverCancelListener(CombatManeuverDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getDialog().dismiss();
    }
}
