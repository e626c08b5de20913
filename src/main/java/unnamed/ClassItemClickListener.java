/*
 * Opens the class editor on a tapped list entry and titles the dialog with its one-based number,
 * so position 0 shows as 1.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.prinotix.pathfindercharactersheet.R;

final class ClassItemClickListener implements AdapterView.OnItemClickListener {
    final ClassEditDialog fragment;

    ClassItemClickListener(ClassEditDialog dialog) {
        fragment = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The entry comes from the adapter itself, so the editor's save writes into that same
        // object.
        ItemEntry item = (ItemEntry) adapterView.getAdapter().getItem(position);

        fragment.showEditor(item, position);
        fragment.setTitle(fragment.getString(R.string.edit_class)+" : "+(position + 1));
    }
}
