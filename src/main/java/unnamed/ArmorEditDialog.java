/*
 * Dialog for creating or editing one armor entry of a character. The arguments choose the mode:
 * with "edit" true and a non-zero "id", the stored item is read and its values fill the inputs;
 * otherwise a blank CharacterAcItem is kept. ArmorSaveListener later writes the inputs back into
 * armorItem and either updates or creates it. The delete button is wired only in edit mode.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

public final class ArmorEditDialog extends BaseDialogFragment
{

    /**
     * The listeners act on whatever object this holds: the read item when editing, otherwise the
     * blank one made in onCreateView.
     */
    CharacterAcItem armorItem;
    EditText nameInput;
    EditText bonusInput;
    EditText typeInput;
    EditText checkPenaltyInput;
    EditText spellFailureInput;
    EditText weightInput;
    EditText propertiesInput;

    public ArmorEditDialog()
    {
    }

    public static ArmorEditDialog newInstance(Bundle args)
    {
        ArmorEditDialog dialog = new ArmorEditDialog();
        dialog.setArguments(args);
        return dialog;
    }

    protected final void bindViews(View view)
    {
        nameInput = view.findViewById(R.id.item_name);
        bonusInput = view.findViewById(R.id.item_bonus);
        typeInput = view.findViewById(R.id.item_type);
        checkPenaltyInput = view.findViewById(R.id.item_check_penalty);
        spellFailureInput = view.findViewById(R.id.item_spell_failure);
        weightInput = view.findViewById(R.id.item_weight);
        propertiesInput = view.findViewById(R.id.item_properties);
    }

    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_dialog_edit_character_armor, null);
        initView(view);
        // Missing arguments default to new mode and id 0.
        boolean edit = getArguments().getBoolean("edit", false);
        long itemId = getArguments().getLong("id", 0L);
        armorItem = new CharacterAcItem();
        if(edit)
        {
            setTitle(getString(R.string.character_armor_item_edit));
            // Edit mode with id 0 keeps the edit title but leaves the inputs empty and armorItem
            // without an id.
            if(itemId != 0L)
            {
                DebugLog.checkInstantDelay();
                armorItem.setId(itemId);
                // The blank item is given only the id; the object that read() returns replaces it.
                armorItem = armorItem.read();
                nameInput.setText(armorItem.getAcItemName());
                bonusInput.setText(String.valueOf(armorItem.getAcItemBonus()));
                typeInput.setText(String.valueOf(armorItem.getAcItemType()));
                checkPenaltyInput.setText(String.valueOf(armorItem.getAcItemCheckPenalty()));
                spellFailureInput.setText(String.valueOf(armorItem.getAcItemSpellFailure()));
                weightInput.setText(String.valueOf(armorItem.getAcItemWeight()));
                propertiesInput.setText(String.valueOf(armorItem.getAcItemProperties()));
            }
        } else
        {
            setTitle(getString(R.string.character_armor_item_new));
        }
        setCancelListener(new ArmorDismissListener(this));
        // The edit flag tells the save listener whether to update or create.
        setSaveListener(new ArmorSaveListener(this, edit));
        if(edit)
        {
            // New items get no delete listener, since nothing is stored yet.
            setDeleteListener(new ArmorDeleteListener(this));
        }
        return view;
    }
}
