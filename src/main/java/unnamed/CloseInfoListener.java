/*
 * Dismisses the profile dialog without saving, so typed values never reach the CharacterInfo.
 */
package unnamed;

import android.view.View;

final class CloseInfoListener implements View.OnClickListener {
    final CharacterInfoDialog fragment;

    CloseInfoListener(CharacterInfoDialog dialog) {
        fragment = dialog;
    }

    @Override
    public final void onClick(View view) {
        fragment.getDialog().dismiss();
    }
}
