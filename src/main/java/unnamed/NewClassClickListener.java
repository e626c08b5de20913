/*
 * Opens the editor on a new entry with position -1. Unlike the listeners that later replace it, it
 * leaves the title unchanged.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

final class NewClassClickListener implements View.OnClickListener {
    final ClassEditDialog fragment;

    NewClassClickListener(ClassEditDialog dialog) {
        fragment = dialog;
    }

    @Override
    public final void onClick(View view) {
        fragment.showEditor(new ItemEntry(Objects.requireNonNull(this.fragment.classes)), -1);
    }
}
