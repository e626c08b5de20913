/*
 * Installed after an entry is saved. It opens the class editor on a fresh entry built from the
 * dialog's class list, with position -1 so that saving appends it, and titles the dialog for a new
 * class.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

import java.util.Objects;

final class NewClassAfterSaveListener implements View.OnClickListener {
    final SaveClassEditListener listener;

    NewClassAfterSaveListener(SaveClassEditListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.fragment.showEditor(new ItemEntry(Objects.requireNonNull(listener.fragment.classes)), -1);
        listener.fragment.setTitle(listener.fragment.getString(R.string.new_class));
    }
}
