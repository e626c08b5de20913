/*
 * Clicking the add button opens ItemEditDialog with edit false and no id, under the tag new_note
 * in the notes fragment's child fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class NoteNewClickListener implements View.OnClickListener {

    final NotesFragment fragment;

    NoteNewClickListener(NotesFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {

        Bundle args = new Bundle();
        args.putBoolean("edit", false);
        ItemEditDialog dialog = ItemEditDialog.newInstance(args);
        dialog.show(fragment.getChildFragmentManager(), "new_note");

    }

}
