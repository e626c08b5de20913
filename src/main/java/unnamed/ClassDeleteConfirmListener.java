/*
 * Carries out a confirmed class deletion: it closes the dialog, collapses the class editor,
 * removes the entry at the stored position and redraws the list.
 */
package unnamed;

import android.content.DialogInterface;

final class ClassDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ClassDeleteClickListener owner;
    private final int position;

    ClassDeleteConfirmListener(ClassDeleteClickListener classDeleteClickListener, int position) {
        this.owner = classDeleteClickListener;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.adapter.dialog.collapseEditor();
        owner.adapter.classes.remove(position);
        // Without this call the list view would keep showing the removed row.
        owner.adapter.notifyDataSetChanged();
    }
}
