/*
 * Closes the spell info dialog on cancel without reading the inputs back into the spell slots.
 */
package unnamed;

import android.view.View;

final class DismissSpellInfoListener implements View.OnClickListener {
    final EditSpellInfoDialog owner;

    DismissSpellInfoListener(EditSpellInfoDialog editSpellInfoDialog) {
        owner = editSpellInfoDialog;
    }

    @Override
    public final void onClick(View v) {
        owner.getDialog().dismiss();
    }
}
