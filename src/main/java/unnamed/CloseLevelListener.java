package unnamed;

import android.view.View;

final class CloseLevelListener implements View.OnClickListener {
    final LevelEditDialog fragment;

    CloseLevelListener(LevelEditDialog dialog) {
        fragment = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Closes without calling update, so nothing is persisted.
        fragment.getDialog().dismiss();
    }
}
