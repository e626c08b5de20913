/*
 * Dialog for creating or editing an inventory item with a name, amount, weight and description.
 * The "edit" and "id" arguments decide whether a stored item is read and shown. The item and its
 * fields are package-visible so the save, cancel and delete listeners can use them. Numbers are
 * shown as text through String.valueOf, and the save listener parses them back.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

public final class GearEditFragment extends BaseDialogFragment {
    CharacterGear gear;
    EditText nameField;
    EditText amountField;
    EditText weightField;
    EditText descriptionField;

    public static GearEditFragment newInstance(Bundle bundle) {
        GearEditFragment fragment = new GearEditFragment();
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
        amountField = rootView.findViewById(R.id.item_amount);
        weightField = rootView.findViewById(R.id.item_weight);
        descriptionField = rootView.findViewById(R.id.item_description);
    }

    /**
     * Inflates the gear dialog; when editing, loads the stored item into the fields.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_edit_character_gear, null);
        initView(view);

        // Missing arguments mean create mode and id 0. Editing with id 0 skips the read, so the
        // fields stay empty but delete is still offered.
        boolean editing = getArguments().getBoolean("edit", false);
        long gearId = getArguments().getLong("id", 0);

        // Made in both modes so the save listener always has an item to fill.
        gear = new CharacterGear();
        if (editing) {
            setTitle(getString(R.string.character_gear_edit));

            if (gearId != 0) {
                DebugLog.checkInstantDelay();
                gear.setId(gearId);
                // read() returns the stored record, which replaces the id-only placeholder.
                gear = gear.read();
                nameField.setText(gear.getName());
                // Count and weight are shown as their plain decimal text, for example 3 becomes
                // "3".
                amountField.setText(String.valueOf(gear.getCount()));
                weightField.setText(String.valueOf(gear.getWeight()));
                descriptionField.setText(String.valueOf(gear.getDescription()));
            }

        } else {
            setTitle(getString(R.string.character_gear_new));
        }

        setCancelListener(new GearCancelClickListener(this));
        setSaveListener(new GearSaveClickListener(this, editing));
        // Only edit mode gets a delete button.
        if (editing) {
            setDeleteListener(new GearDeleteClickListener(this));
        }

        return view;
    }
}
