/*
 * On the negative button, dismisses only the confirmation alert and leaves the note and the edit
 * dialog beneath it untouched.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;
    CancelDeleteListener(DeleteClickListener listener) {
        owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
