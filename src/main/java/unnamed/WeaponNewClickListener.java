/*
 * Clicking the add button opens AttackEditFragment with edit false and no attack id, under the tag
 * new_attack in the weapons fragment's child fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class WeaponNewClickListener implements View.OnClickListener {

    final WeaponsFragment fragment;

    WeaponNewClickListener(WeaponsFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {

        Bundle args = new Bundle();
        args.putBoolean("edit", false);
        AttackEditFragment dialog = AttackEditFragment.newInstance(args);
        dialog.show(fragment.getChildFragmentManager(), "new_attack");

    }

}
