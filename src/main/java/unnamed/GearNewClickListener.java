/*
 * Clicking the add button opens GearEditFragment with edit false and no id, under the tag new_gear
 * in the inventory fragment's child fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class GearNewClickListener implements View.OnClickListener {

    final InventoryFragment fragment;

    GearNewClickListener(InventoryFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {

        Bundle args = new Bundle();
        args.putBoolean("edit", false);
        GearEditFragment dialog = GearEditFragment.newInstance(args);
        dialog.show(fragment.getChildFragmentManager(), "new_gear");

    }

}
