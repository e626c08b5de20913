/*
 * Opens the class editor on a new entry built from the dialog's class list and sets the new-class
 * title. The position of -1 makes saving append the entry.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

import java.util.Objects;

final class NewClassAfterCollapseListener implements View.OnClickListener {
    final CollapseEditorListener listener;

    NewClassAfterCollapseListener(CollapseEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.fragment.showEditor(new ItemEntry(Objects.requireNonNull(listener.fragment.classes)), -1);
        listener.fragment.setTitle(listener.fragment.getString(R.string.new_class));
    }
}
