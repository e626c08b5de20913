/*
 * Clicking the money edit button opens MoneyEditFragment with an empty Bundle, under the tag
 * edit_money in the inventory fragment's child fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class MoneyEditClickListener implements View.OnClickListener {

    final InventoryFragment fragment;

    MoneyEditClickListener(InventoryFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {

        Bundle args = new Bundle();
        MoneyEditFragment dialog = MoneyEditFragment.newInstance(args);
        dialog.show(fragment.getChildFragmentManager(), "edit_money");

    }

}
