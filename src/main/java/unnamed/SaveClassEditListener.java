/*
 * Validates the inline editor and stores its entry in the adapter: position -1 appends it and any
 * other position replaces that row. On success it hides the panel, resets the backgrounds and
 * title, and turns the add button into a new-entry button. On failure the panel stays open.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class SaveClassEditListener implements View.OnClickListener {
    final ClassEditDialog fragment;
    private final ItemEntry entry;
    private final int position;

    SaveClassEditListener(ClassEditDialog fragment, ItemEntry entry, int position) {
        this.fragment = fragment;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        boolean validated = true;

        String levelString = fragment.levelField.getText().toString().trim();
        // An empty level stores 0. A non-integer level fails validation and leaves the level as it
        // was.
        if (levelString.equals("")) {
            entry.level = 0;
        } else if (Numbers.isInteger(levelString)) {
            entry.level = Numbers.parseModifier(levelString);
        } else {
            validated = false;
        }

        String name = fragment.nameField.getText().toString().trim();
        // A failure here does not undo a level already written into the entry above.
        if (name.equals("")) {
            validated = false;
            fragment.nameField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        } else {
            entry.name = name;
        }

        if (validated) {
            // For example, a new entry from showEditor with -1 is added, while a tapped row at
            // position 2 is replaced at 2.
            if (position == -1) {
                fragment.adapter.addClass(entry);
            } else {
                fragment.adapter.setClass(entry, position);
            }

            fragment.editPanel.setVisibility(View.GONE);
            fragment.editing = false;
            fragment.levelField.setBackgroundResource(R.drawable.table_cell_edittext);
            fragment.nameField.setBackgroundResource(R.drawable.table_cell_edittext);

            fragment.setTitle(fragment.getString(R.string.character_classes));
            fragment.addButton.setImageResource(R.drawable.icon_content_new);
            fragment.addButton.setOnClickListener(new NewClassAfterSaveListener(this));
        }
    }
}
