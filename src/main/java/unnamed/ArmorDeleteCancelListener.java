/*
 * Dismisses the alert whose button it handles and does nothing more; the delete listener it holds
 * is not read in this class.
 */
package unnamed;

import android.content.DialogInterface;

final class ArmorDeleteCancelListener implements DialogInterface.OnClickListener {
    final ArmorDeleteListener listener;

    ArmorDeleteCancelListener(ArmorDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
