/*
 * On confirmation, deletes the note, refreshes the parent NotesFragment, then closes both the
 * alert and the edit dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;
    ConfirmDeleteListener(DeleteClickListener listener) {
        owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The parent of the edit dialog must be a NotesFragment for the cast on the next line.
        owner.dialog.note.delete();
        ((NotesFragment)owner.dialog.getParentFragment()).refresh();

        dialog.dismiss();
        owner.dialog.getDialog().dismiss();
    }
}
