/*
 * Dialog for creating or editing a character feat with a name and a description. The "edit" and
 * "id" arguments decide whether a stored feat is read and shown. The feat and the fields are
 * package-visible for the save, cancel and delete listeners. The dialog window is also set to show
 * the keyboard and to use an open-from-top animation.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

public final class FeatEditFragment extends BaseDialogFragment {
    CharacterFeat feat;
    EditText nameField;
    EditText descriptionField;

    public static FeatEditFragment newInstance(Bundle bundle) {
        FeatEditFragment fragment = new FeatEditFragment();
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
        nameField = rootView.findViewById(R.id.item_name);
        descriptionField = rootView.findViewById(R.id.item_description);
    }

    /**
     * Inflates the feat dialog; when editing, loads the stored feat into the fields.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_edit_character_fsa, null);
        initView(view);

        // The id key is "id", not a feat-specific name. Missing arguments mean create mode, and id
        // 0 skips the read, so the fields stay empty.
        boolean editing = getArguments().getBoolean("edit", false);
        long featId = getArguments().getLong("id", 0);

        // Made in both modes so the save listener always has a feat to fill.
        feat = new CharacterFeat();
        if (editing) {
            setTitle(getString(R.string.character_feat_edit));

            if (featId != 0) {
                DebugLog.checkInstantDelay();
                feat.setId(featId);
                // read() returns the stored record, which replaces the id-only placeholder.
                feat = feat.read();
                nameField.setText(feat.getName());
                // The description goes through String.valueOf, so a null description is shown as
                // the text "null".
                descriptionField.setText(String.valueOf(feat.getDescription()));
            }

        } else {
            setTitle(getString(R.string.character_feat_new));
        }

        setCancelListener(new FeatCancelClickListener(this));
        setSaveListener(new FeatSaveClickListener(this, editing));
        if (editing) {
            // Delete is offered only when editing.
            setDeleteListener(new FeatDeleteClickListener(this));
        }

        // Asks for the keyboard to be shown when the window takes focus, and sets the window's
        // animation style. Both act on the dialog's window, so the dialog must already exist here.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.AppTheme_Animation_OpenFromTop;

        return view;
    }
}
