/*
 * Closes the inline class editor without storing its entry. It restores the list title and both
 * field backgrounds and turns the add button back into a new-entry button.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class CollapseEditorListener implements View.OnClickListener {
    final ClassEditDialog fragment;

    CollapseEditorListener(ClassEditDialog dialog) {
        fragment = dialog;
    }

    @Override
    public final void onClick(View view) {
        fragment.editPanel.setVisibility(View.GONE);
        fragment.setTitle(fragment.getString(R.string.character_classes));
        fragment.editing = false;

        fragment.nameField.setBackgroundResource(R.drawable.table_cell_edittext);
        fragment.levelField.setBackgroundResource(R.drawable.table_cell_edittext);
        fragment.addButton.setImageResource(R.drawable.icon_content_new);
        // The replacement listener keeps this one and reaches the dialog through it.
        fragment.addButton.setOnClickListener(new NewClassAfterCollapseListener(this));
    }
}
