/*
 * Dialog button handler owned by a DeletePartClickListener; it only dismisses the dialog and
 * leaves the adapter's items unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class ClassEditDismissListener implements DialogInterface.OnClickListener {

    final DeletePartClickListener owner;

    ClassEditDismissListener(DeletePartClickListener deletePartClickListener) {
        owner = deletePartClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
