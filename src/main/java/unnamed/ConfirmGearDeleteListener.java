/*
 * On "yes", deletes the edit dialog's gear item, refreshes the parent InventoryFragment's item
 * list, then dismisses both the alert and the gear edit dialog beneath it.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmGearDeleteListener implements DialogInterface.OnClickListener {
    final GearDeleteClickListener deleteListener;

    ConfirmGearDeleteListener(GearDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        deleteListener.fragment.gear.delete();

        InventoryFragment f = ((InventoryFragment) deleteListener.fragment.getParentFragment());
        f.refreshItems();

        dialog.dismiss();
        deleteListener.fragment.getDialog().dismiss();
    }
}
