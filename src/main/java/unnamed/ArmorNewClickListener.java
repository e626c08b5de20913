/*
 * Clicking the add button opens ArmorEditDialog with edit false and no id, shown in the armor
 * fragment's child fragment manager under the tag new_ac_item.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class ArmorNewClickListener implements View.OnClickListener {

    final ArmorFragment fragment;

    ArmorNewClickListener(ArmorFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {

        Bundle args = new Bundle();
        args.putBoolean("edit", false);
        ArmorEditDialog dialog = ArmorEditDialog.newInstance(args);
        dialog.show(fragment.getChildFragmentManager(), "new_ac_item");

    }

}
