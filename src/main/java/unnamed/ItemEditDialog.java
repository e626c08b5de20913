/*
 * Edits a character note in a dialog, either a new one or an existing one, chosen by the edit and
 * id arguments. onCreateView starts from an empty CharacterNote. When editing with a nonzero id,
 * it replaces that note with the stored one and fills the name and description fields. Save and
 * cancel listeners are always attached, and a delete listener only when editing; all of them act
 * on the package-visible note and fields.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class ItemEditDialog extends BaseDialogFragment {
    CharacterNote note;
    private TextView title;
    EditText nameField;
    EditText descriptionField;

    public static ItemEditDialog newInstance(Bundle bundle) {
        ItemEditDialog fragment = new ItemEditDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final void bindViews(View view) {
        title = view.findViewById(R.id.dialog_title);
        nameField = view.findViewById(R.id.item_name);
        descriptionField = view.findViewById(R.id.item_description);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_edit_character_fsa, null);
        initView(view);

        // Missing arguments default to a new note and id 0. An edit request with id 0 keeps the
        // empty note and blank fields.
        boolean isEdit = getArguments().getBoolean("edit", false);
        long itemId = getArguments().getLong("id", 0L);

        note = new CharacterNote();
        if (isEdit) {
            setTitle(getString(R.string.character_note_edit));
            if (itemId != 0L) {
                DebugLog.checkInstantDelay();
                note.setId(itemId);
                // The object that read returns replaces the one that carried only the id, and its
                // title and text fill the fields.
                note = note.read();

                title.setText(getString(R.string.character_note_edit));
                nameField.setText(note.getTitle());
                descriptionField.setText(String.valueOf(note.getText()));
            }
        } else {
            setTitle(getString(R.string.character_note_new));
        }

        setCancelListener(new NoteCancelClickListener(this));
        setSaveListener(new SaveItemClickListener(this, isEdit));
        if (isEdit) {
            setDeleteListener(new DeleteClickListener(this));
        }

        return view;
    }
}
