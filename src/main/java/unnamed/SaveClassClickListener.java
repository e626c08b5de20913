/*
 * Saves the class list. If the inline editor is open, it only triggers that editor's save and
 * keeps the dialog open; otherwise the adapter's classes replace the stored list.
 */
package unnamed;

import android.view.View;

final class SaveClassClickListener implements View.OnClickListener {
    final ClassEditDialog fragment;

    SaveClassClickListener(ClassEditDialog dialog) {
        fragment = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.editing) {
            fragment.editButton.performClick();
        } else {
            // A new ItemList wraps the adapter's current entries, so the additions and
            // replacements made in the dialog reach CharacterInfo here.
            ItemList items = new ItemList();
            items.items = fragment.adapter.getClasses();

            fragment.characterInfo.setCharacterClasses(items);
            fragment.characterInfo.update();

            ((ProfileFragment) fragment.getParentFragment()).updateViews();
            fragment.getDialog().dismiss();
        }
    }
}
