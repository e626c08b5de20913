/*
 * Handles the Cancel button of the class delete confirmation by dismissing the dialog, which
 * leaves the class list unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class ClassDeleteCancelListener implements DialogInterface.OnClickListener {
    final ClassDeleteClickListener owner;

    ClassDeleteCancelListener(ClassDeleteClickListener classDeleteClickListener) {
        this.owner = classDeleteClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
