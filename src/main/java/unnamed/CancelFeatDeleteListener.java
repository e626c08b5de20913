/*
 * Handles "no" on the feat delete alert: only the alert is dismissed, and the feat edit dialog
 * stays open with nothing deleted.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelFeatDeleteListener implements DialogInterface.OnClickListener {

    final FeatDeleteClickListener deleteListener;

    CancelFeatDeleteListener(FeatDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
