/*
 * Checks that the note's name is not empty, writes the name and trimmed description into the note,
 * and refreshes the parent NotesFragment before closing. An empty name marks the field and keeps
 * the dialog open.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

/**
 * Saves the note. editMode chooses update over create.
 */
final class SaveItemClickListener implements View.OnClickListener {
    final ItemEditDialog dialog;
    private final boolean editMode;
    SaveItemClickListener(ItemEditDialog edit, boolean mode) {
        dialog = edit;
        editMode = mode;
    }

    @Override
    public final void onClick(View view) {
        boolean validated = true;
        String name = dialog.nameField.getText().toString().trim();
        String text = dialog.descriptionField.getText().toString().trim();
        // Only the name is required; an empty description is saved as empty text.
        if (name.equals("")) {
            validated = false;
            dialog.nameField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }
        if (validated) {
            dialog.note.setTitle(name.equals("") ? "-" : name);
            dialog.note.setText(text);
            if (editMode) {
                DebugLog.checkInstantDelay();
                dialog.note.update();
            } else {
                DebugLog.checkInstantDelay();
                // A new note takes its character from the parent NotesFragment before create.
                dialog.note.setCharacter(((NotesFragment)dialog.getParentFragment()).getSheetData());
                dialog.note.create();
            }
            DebugLog.checkInstantDelay();

            ((NotesFragment)dialog.getParentFragment()).refresh();
            // The list is refreshed before dismissal so it shows the saved note.
            dialog.getDialog().dismiss();
        }
    }
}
