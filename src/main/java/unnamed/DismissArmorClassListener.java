/*
 * Closes the armor class dialog on cancel, without calling setArmorClass or update on the
 * statistics.
 */
package unnamed;

import android.view.View;

final class DismissArmorClassListener implements View.OnClickListener {
    final ArmorClassDialog owner;

    DismissArmorClassListener(ArmorClassDialog armorClassDialog) {
        owner = armorClassDialog;
    }

    @Override
    public final void onClick(View v) {
        owner.getDialog().dismiss();
    }
}
