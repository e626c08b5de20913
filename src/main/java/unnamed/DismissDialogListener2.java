package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button handler whose only effect is closing the dialog it was pressed in.
 */
final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final ArmorDeleteListener listener;

    DismissDialogListener2(ArmorDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
