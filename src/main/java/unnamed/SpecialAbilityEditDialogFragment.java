package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

/**
 * A {@link DialogFragment} which allows a user to create or edit
 * feats, special abilities and traits by altering text fields. Use
 * the {@link SpecialAbilityEditDialogFragment#newInstance} factory method
 * to create an instance of this fragment.
 */
public final class SpecialAbilityEditDialogFragment extends BaseDialogFragment {

    /** Input text box for the special ability name. */
    EditText nameInput;
    /** Input text box for the special ability description. */
    EditText descriptionInput;
    /** The view that displays the dialog title. */
    private TextView titleText;
    /** The SpecialAbility object being edited by this fragment. */
    SpecialAbility ability;

    /**
     * Create a new SpecialAbilityEditDialogFragment instance. Requires
     * a {@link Bundle} object with the needed parameters to create
     * a proper database query in order to retrieve the correct
     * SpecialAbility to edit for the user's choosing.
     *
     * @param   args    The arguments to create the ability query.
     *
     * @return  The new SpecialAbilityEditDialogFragment.
     */
    public static SpecialAbilityEditDialogFragment newInstance(Bundle args) {
        // The arguments are read in onCreateView: "edit" picks edit mode and "id" names the stored
        // ability.
        SpecialAbilityEditDialogFragment fragment = new SpecialAbilityEditDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected final void bindViews(View view) {
        titleText = view.findViewById(R.id.dialog_title);
        nameInput = view.findViewById(R.id.item_name);
        descriptionInput = view.findViewById(R.id.item_description);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is inflated without a parent, so the root's layout params from the XML are not
        // applied here.
        View view = inflater.inflate(R.layout.fragment_dialog_edit_character_fsa, null);
        initView(view);

        // A missing "edit" means create mode. A missing "id" reads as 0.
        final boolean isEditing = getArguments().getBoolean("edit", false);
        final long abilityId = getArguments().getLong("id", 0);

        // A new, empty ability is used unless a stored one is read below.
        ability = new SpecialAbility();
        // The in-layout title starts as "new". It switches to the edit text only when a stored
        // ability is loaded, while setTitle follows the edit flag alone.
        titleText.setText(getString(R.string.character_special_abilities_new));

        if(isEditing) {
            setTitle(getString(R.string.character_special_abilities_edit));

            // With edit set but an id of 0, the new empty ability stays in place.
            if(abilityId != 0) {
                DebugLog.checkInstantDelay();
                ability.setId(abilityId);
                ability = ability.read();
                titleText.setText(getString(R.string.character_special_abilities_edit));
                nameInput.setText(ability.getName());
                descriptionInput.setText(String.valueOf(ability.getDescription()));
            }
        }
        else {
            setTitle(getString(R.string.character_special_abilities_new));
        }

        setCancelListener(new SpecialAbilityDismissListener(this));
        setSaveListener(new SpecialAbilitySaveListener(this, isEditing));
        // The delete button gets a listener only in edit mode.
        if(isEditing)
            setDeleteListener(new SpecialAbilityDeleteClickListener(this));

        return view;
    }
}
