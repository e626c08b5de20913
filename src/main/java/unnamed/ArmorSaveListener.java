/*
 * Reads ArmorEditDialog's inputs into its armorItem and stores it. Only the name is required.
 * Blank bonus, check penalty, spell failure and weight become "0" before parsing, while type and
 * properties are stored as typed. In edit mode the item is updated; otherwise it is tied to the
 * parent ArmorFragment's character and created. Either way the fragment's list is refreshed and
 * the dialog closes.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class ArmorSaveListener
    implements android.view.View.OnClickListener
{

    final ArmorEditDialog dialog;
    private final boolean edit;

    ArmorSaveListener(ArmorEditDialog armoreditdialog, boolean edit)
    {
        dialog = armoreditdialog;
        this.edit = edit;
    }

    public final void onClick(View view)
    {
        boolean okToSave = true;
        String name = dialog.nameInput.getText().toString().trim();
        // A blank name marks the field and blocks the save; the other fields are still read but
        // then go unused.
        if(name.equals(""))
        {
            dialog.nameInput.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
            okToSave = false;
        }
        String bonus = dialog.bonusInput.getText().toString().trim();
        if(bonus.equals(""))
        {
            // Example: a blank bonus becomes "0" and is stored as 0, the same as typing 0.
            bonus = "0";
        }
        String type = dialog.typeInput.getText().toString().trim();
        String checkPenalty = dialog.checkPenaltyInput.getText().toString().trim();
        if(checkPenalty.equals(""))
        {
            checkPenalty = "0";
        }
        String spellFailure = dialog.spellFailureInput.getText().toString().trim();
        if(spellFailure.equals(""))
        {
            spellFailure = "0";
        }
        String weight = dialog.weightInput.getText().toString().trim();
        if(weight.equals(""))
        {
            weight = "0";
        }
        String properties = dialog.propertiesInput.getText().toString().trim();
        // Nothing is written to armorItem unless the name passed, so a failed save leaves the item
        // unchanged and the dialog open.
        if(okToSave)
        {
            dialog.armorItem.setAcItemName(name);
            dialog.armorItem.setAcItemBonus(Numbers.parseModifier(bonus));
            dialog.armorItem.setAcItemType(type);
            dialog.armorItem.setAcItemCheckPenalty(Numbers.parseModifier(checkPenalty));
            dialog.armorItem.setAcItemSpellFailure(Numbers.parseModifier(spellFailure));
            dialog.armorItem.setAcItemWeight(Numbers.parseModifier(weight));
            dialog.armorItem.setAcItemProperties(properties);
            if(edit)
            {
                DebugLog.checkInstantDelay();
                dialog.armorItem.update();
            } else
            {
                DebugLog.checkInstantDelay();
                // The character comes from the parent ArmorFragment, so this dialog must be shown
                // as that fragment's child.
                dialog.armorItem.setCharacter(((ArmorFragment)dialog.getParentFragment()).getCharacter());
                dialog.armorItem.create();
            }
            ((ArmorFragment)dialog.getParentFragment()).refresh();
            // Runs after the refresh, so the list already reflects the saved item when the dialog
            // closes.
            dialog.getDialog().dismiss();
        }
    }
}
