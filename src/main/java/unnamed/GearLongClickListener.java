/*
 * Opens GearEditFragment in edit mode for whichever gear row is long-pressed. The press is always
 * consumed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class GearLongClickListener implements AdapterView.OnItemLongClickListener {

    final InventoryFragment fragment;

    GearLongClickListener(InventoryFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        Bundle args = new Bundle();
        args.putBoolean("edit", true);
        // The row id reported by the adapter is stored under the key id as the gear entry to edit.
        args.putLong("id", id);
        GearEditFragment dialog = GearEditFragment.newInstance(args);
        dialog.show(fragment.getChildFragmentManager(), "edit_gear");

        return true;

    }

}
