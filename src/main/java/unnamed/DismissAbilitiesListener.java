/*
 * Closes the ability dialog on cancel without copying the working values back, so the stored
 * scores stay as they were.
 */
package unnamed;

import android.view.View;

final class DismissAbilitiesListener implements View.OnClickListener {
    final AbilityScoresDialog owner;

    DismissAbilitiesListener(AbilityScoresDialog abilityScoresDialog) {
        owner = abilityScoresDialog;
    }

    @Override
    public final void onClick(View v) {
        owner.getDialog().dismiss();
    }
}
