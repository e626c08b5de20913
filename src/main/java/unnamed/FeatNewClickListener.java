/*
 * Clicking the add button opens FeatEditFragment with edit false and no id, shown under the tag
 * new_feat in the feats fragment's child fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class FeatNewClickListener implements View.OnClickListener {

    final FeatsFragment fragment;

    FeatNewClickListener(FeatsFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {

        Bundle args = new Bundle();
        args.putBoolean("edit", false);
        FeatEditFragment dialog = FeatEditFragment.newInstance(args);
        dialog.show(fragment.getChildFragmentManager(), "new_feat");

    }

}
