/*
 * Commits the spell info dialog. For each slot, matched by position, it trims and parses the four
 * matching inputs into the slot fields. It then stores the board, calls update(), refreshes the
 * parent SpellsInfoFragment and dismisses.
 */
package unnamed;

import android.view.View;

final class SaveSpellInfoListener implements View.OnClickListener {
    final EditSpellInfoDialog owner;

    SaveSpellInfoListener(EditSpellInfoDialog editSpellInfoDialog) {
        owner = editSpellInfoDialog;
    }

    @Override
    public final void onClick(View v) {
        int index = 0;
        for (BoardSlot slot : owner.spellBook.slots) {
            String spellsKnownInputText = owner.spellsKnownInputs.get(index).getText().toString().trim();
            // Blank text saves as 0 here, whereas the ability dialog falls back to the stored
            // value. The focus listener refills blank fields on blur, but a field still focused
            // when save is tapped can be blank.
            int i = !spellsKnownInputText.equals("") ? Numbers.parseModifier(spellsKnownInputText) : 0;
            slot.spellsKnown = i;
            String spellSaveDcInputText = owner.spellSaveDcInputs.get(index).getText().toString().trim();
            slot.saveDc = !spellSaveDcInputText.equals("") ? Numbers.parseModifier(spellSaveDcInputText) : 0;
            String spellsPerDayInputText = owner.spellsPerDayInputs.get(index).getText().toString().trim();
            slot.spellsPerDay = !spellsPerDayInputText.equals("") ? Numbers.parseModifier(spellsPerDayInputText) : 0;
            String spellsBonusInputText = owner.spellsBonusInputs.get(index).getText().toString().trim();
            slot.bonusSpells = !spellsBonusInputText.equals("") ? Numbers.parseModifier(spellsBonusInputText) : 0;
            index++;
        }
        // The slots were changed in place above; this passes the same board back before update().
        owner.characterInfo.setSpellInfo(owner.spellBook);
        owner.characterInfo.update();
        ((SpellsInfoFragment) owner.getParentFragment()).refresh();
        owner.getDialog().dismiss();
    }
}
