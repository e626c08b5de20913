package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.Arrays;
import java.util.List;

/**
 * A {@link DialogFragment} which allows a user to create or edit
 * spells by altering text fields. Use the {@link SpellEditDialogFragment#newInstance}
 * factory method to create an instance of this fragment.
 */
public final class SpellEditDialogFragment extends BaseDialogFragment {

    /** The spell level spinner display. */
    Spinner levelSpinner;
    /** The input text box for the spell's name. */
    EditText nameInput;
    /** The input text box for the spell's description. */
    EditText descriptionInput;
    /** The view that displays the dialog title. */
    private TextView titleText;
    /** The Spell object being edited by this fragment. */
    Spell spell;

    /**
     * Create a new SpellEditDialogFragment instance. Requires a
     * {@link Bundle} object with the needed parameters to create a
     * proper database query in order to retrieve the correct Spell
     * to edit for the user's choosing.
     *
     * @param   args    The arguments to create the spell query.
     *
     * @return  The new SpellEditDialogFragment.
     */
    public static SpellEditDialogFragment newInstance(Bundle args) {
        // The arguments are read in onCreateView: "edit" picks edit mode and "id" names the stored
        // spell.
        SpellEditDialogFragment fragment = new SpellEditDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected final void bindViews(View view) {
        titleText = view.findViewById(R.id.dialog_title);
        nameInput = view.findViewById(R.id.item_name);
        levelSpinner = view.findViewById(R.id.item_level);
        descriptionInput = view.findViewById(R.id.item_description);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is inflated without a parent, so the root's layout params from the XML are not
        // applied here.
        View view = inflater.inflate(R.layout.fragment_dialog_edit_character_spell, null);
        initView(view);

        // A missing "edit" means create mode. A missing "id" reads as 0, which leaves the new
        // empty spell in place.
        final boolean isEditing = getArguments().getBoolean("edit", false);
        final long spellId = getArguments().getLong("id", 0);

        // The in-layout title starts as "new" and switches only when a stored spell is loaded.
        titleText.setText(getString(R.string.character_spell_new));
        //create the initial spell item for the
        //database to use later on to create or
        //edit the spell item data
        spell = new Spell();

        //setup the level spinner
        String aLevels[] = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
        // The list must stay "0" to "9" in order. A spinner position equals the spell level, and
        // save stores the position as the level.
        List<String> levels = Arrays.asList(aLevels);
        // No separate dropdown resource is set, so the dropdown uses the adapter's item layout.
        ArrayAdapter<String> levelAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_dropdown_item, levels);
        levelSpinner.setAdapter(levelAdapter);

        if(isEditing) {
            setTitle(getString(R.string.character_spell_edit));

            if(spellId != 0) {
                DebugLog.checkInstantDelay();
                spell.setId(spellId);
                spell = spell.read();
                titleText.setText(getString(R.string.character_spell_edit));
                nameInput.setText(spell.getName());
                // A stored level outside 0 to 9 has no matching entry, and indexOf gives -1.
                levelSpinner.setSelection(levels.indexOf(String.valueOf(spell.getLevel())));
                descriptionInput.setText(String.valueOf(spell.getDescription()));
            }
        }
        else {
            setTitle(getString(R.string.character_spell_new));
        }

        setCancelListener(new SpellDismissListener(this));
        setSaveListener(new SpellSaveListener(this, isEditing));
        // The delete button gets a listener only in edit mode.
        if(isEditing)
            setDeleteListener(new SpellDeleteClickListener(this));

        return view;
    }
}
