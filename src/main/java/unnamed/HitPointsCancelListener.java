/*
 * Closes the hit points dialog without calling setHitpoints or update, so the typed value is
 * dropped.
 */
package unnamed;

import android.view.View;

final class HitPointsCancelListener implements View.OnClickListener {
    final HitPointsDialogFragment fragment;
    HitPointsCancelListener(HitPointsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getDialog().dismiss();
    }
}
