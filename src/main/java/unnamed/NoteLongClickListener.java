/*
 * Opens ItemEditDialog in edit mode for whichever note row is long-pressed. The press is always
 * consumed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class NoteLongClickListener implements AdapterView.OnItemLongClickListener {

    final NotesFragment fragment;

    NoteLongClickListener(NotesFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        Bundle args = new Bundle();
        args.putBoolean("edit", true);
        // The row id reported by the adapter is stored under the key id as the note to edit.
        args.putLong("id", id);
        ItemEditDialog dialog = ItemEditDialog.newInstance(args);
        dialog.show(fragment.getChildFragmentManager(), "edit_note");

        return true;

    }

}
