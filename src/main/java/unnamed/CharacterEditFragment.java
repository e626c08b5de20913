/*
 * Dialog for naming a new character or renaming a stored one. The "edit" and "character_id"
 * arguments decide whether a record is read and its name shown. The record and the name field are
 * package-visible so the cancel, save and delete listeners can reach them.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

public final class CharacterEditFragment extends BaseDialogFragment {
    CharacterRecord character;
    EditText nameField;

    public static CharacterEditFragment newInstance(Bundle bundle) {
        CharacterEditFragment fragment = new CharacterEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Finds view inside the root view.
     *
     * @param rootView view being passed to
     */
    @Override
    protected final void bindViews(View rootView) {
        nameField = rootView.findViewById(R.id.character_name_edit);
    }

    /**
     * Inflates the character dialog; when editing, loads the stored character's name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_edit_character, null);
        initView(view);

        // Missing arguments mean create mode and id 0. Editing with id 0 skips the read, leaving
        // an empty record and a blank field while still offering delete.
        boolean editing = getArguments().getBoolean("edit", false);
        long character_id = getArguments().getLong("character_id", 0);

        // A record is made in both modes so the save listener always has one to fill.
        character = new CharacterRecord();
        if (editing) {
            setTitle(getString(R.string.character_edit));

            if (character_id != 0) {
                character.setId(character_id);
                // read() returns the stored record, which replaces the id-only placeholder.
                character = character.read();
                nameField.setText(character.getCharacterName());
            }

        } else {
            setTitle(getString(R.string.character_new));
        }

        // The mode goes to the save listener, which uses it to choose between update and create.
        setCancelListener(new CharacterCancelClickListener(this));
        setSaveListener(new CharacterSaveClickListener(this, editing));
        // Only edit mode gets a delete button.
        if (editing) {
            setDeleteListener(new CharacterDeleteClickListener(this));
        }

        return view;
    }
}
