/*
 * On "yes", deletes the edit dialog's attack and refreshes the parent weapons list, then dismisses
 * both the alert and the attack edit dialog beneath it.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmAttackDeleteListener implements DialogInterface.OnClickListener {
    final AttackDeleteClickListener deleteListener;

    ConfirmAttackDeleteListener(AttackDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        deleteListener.fragment.attack.delete();

        // The parent must be a WeaponsFragment. Refreshing after the delete drops the removed
        // attack from the list.
        WeaponsFragment f = ((WeaponsFragment) deleteListener.fragment.getParentFragment());
        f.refresh();

        dialog.dismiss();
        deleteListener.fragment.getDialog().dismiss();
    }
}
