package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class ArmorSaveListener
    implements android.view.View.OnClickListener
{

    final ArmorEditDialog dialog;
    private final boolean edit;

    ArmorSaveListener(ArmorEditDialog armoreditdialog, boolean flag)
    {
        dialog = armoreditdialog;
        edit = flag;
    }

    public final void onClick(View view)
    {
        boolean flag = true;
        String name = dialog.nameInput.getText().toString().trim();
        // Name is the only required field, and a blank name is marked red and blocks the save.
        if(name.equals(""))
        {
            dialog.nameInput.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
            flag = false;
        }
        // Blank numeric fields default to "0" before parsing. Type and properties may stay blank.
        String s = dialog.bonusInput.getText().toString().trim();
        if(s.equals(""))
        {
            s = "0";
        }
        String s1 = dialog.typeInput.getText().toString().trim();
        String s2 = dialog.checkPenaltyInput.getText().toString().trim();
        if(s2.equals(""))
        {
            s2 = "0";
        }
        String s3 = dialog.spellFailureInput.getText().toString().trim();
        if(s3.equals(""))
        {
            s3 = "0";
        }
        String s4 = dialog.weightInput.getText().toString().trim();
        if(s4.equals(""))
        {
            s4 = "0";
        }
        String s5 = dialog.propertiesInput.getText().toString().trim();
        if(flag)
        {
            dialog.armorItem.setAcItemName(name);
            dialog.armorItem.setAcItemBonus(Numbers.parseModifier(s));
            dialog.armorItem.setAcItemType(s1);
            dialog.armorItem.setAcItemCheckPenalty(Numbers.parseModifier(s2));
            dialog.armorItem.setAcItemSpellFailure(Numbers.parseModifier(s3));
            dialog.armorItem.setAcItemWeight(Numbers.parseModifier(s4));
            dialog.armorItem.setAcItemProperties(s5);
            // An edit updates the loaded row. A new item is first linked to the parent's equipment
            // and then created.
            if(edit)
            {
                DebugLog.checkInstantDelay();
                dialog.armorItem.update();
            } else
            {
                DebugLog.checkInstantDelay();
                dialog.armorItem.setCharacter(((ArmorFragment)dialog.getParentFragment()).getEquipment());
                dialog.armorItem.create();
            }
            ((ArmorFragment)dialog.getParentFragment()).refresh();
            dialog.getDialog().dismiss();
        }
    }
}
