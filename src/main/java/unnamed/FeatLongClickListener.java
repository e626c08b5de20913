/*
 * Opens FeatEditFragment in edit mode for whichever feat row is long-pressed. The press is always
 * consumed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class FeatLongClickListener implements AdapterView.OnItemLongClickListener {

    final FeatsFragment fragment;

    FeatLongClickListener(FeatsFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        Bundle args = new Bundle();
        args.putBoolean("edit", true);
        // The row id reported by the adapter is stored under the key id as the feat to edit.
        args.putLong("id", id);
        FeatEditFragment dialog = FeatEditFragment.newInstance(args);
        dialog.show(fragment.getChildFragmentManager(), "edit_feat");

        return true;

    }

}
