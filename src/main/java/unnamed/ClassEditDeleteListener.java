/*
 * Confirms deletion of one item in the adapter behind a DeletePartClickListener. It dismisses the
 * dialog and calls clickAddIfEditing on the adapter's host before removing the item at the stored
 * position and refreshing the list.
 */
package unnamed;

import android.content.DialogInterface;

final class ClassEditDeleteListener implements DialogInterface.OnClickListener {

    final DeletePartClickListener owner;
    private final int position;

    ClassEditDeleteListener(DeletePartClickListener deletePartClickListener, int position) {
        owner = deletePartClickListener;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.adapter.host.clickAddIfEditing();
        owner.adapter.items.remove(position);
        owner.adapter.notifyDataSetChanged();
    }
}
