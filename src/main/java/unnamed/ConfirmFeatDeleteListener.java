/*
 * On "yes", deletes the edit dialog's feat, refreshes the parent FeatsFragment so the feat
 * disappears from its list, then dismisses the alert and the feat edit dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmFeatDeleteListener implements DialogInterface.OnClickListener {
    final FeatDeleteClickListener deleteListener;

    ConfirmFeatDeleteListener(FeatDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        deleteListener.fragment.feat.delete();

        FeatsFragment f = ((FeatsFragment) deleteListener.fragment.getParentFragment());
        f.refresh();

        dialog.dismiss();
        deleteListener.fragment.getDialog().dismiss();
    }
}
