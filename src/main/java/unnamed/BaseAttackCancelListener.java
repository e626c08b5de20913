/*
 * Dismisses the base attack bonus dialog without writing anything to the statistics.
 */
package unnamed;

import android.view.View;

final class BaseAttackCancelListener implements View.OnClickListener {
    final BaseAttackBonusDialogFragment fragment;
    BaseAttackCancelListener(BaseAttackBonusDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getDialog().dismiss();
    }
}
