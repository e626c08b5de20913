/*
 * Validates the attack dialog's fields and writes them onto the fragment's attack. Only the name
 * is required: a blank name turns the field's background red and nothing is saved. Blank range,
 * ammunition and bonus become "0" before Numbers.parseModifier converts them. The attack is then
 * updated, or for a new one linked to the parent weapons fragment's character and created, after
 * which that list is refreshed and the dialog closed.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class AttackSaveClickListener implements View.OnClickListener {
    final AttackEditFragment fragment;

    AttackSaveClickListener(AttackEditFragment fragment, final boolean editing) {
        this.fragment = fragment;
        this.editing = editing;
    }
    private final boolean editing;

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        boolean success = true;

        String name = fragment.nameField.getText().toString().trim();
        String critical = fragment.criticalField.getText().toString().trim();
        String type = fragment.typeField.getText().toString();
        String range = fragment.rangeField.getText().toString().trim();
        String ammunition = fragment.ammunitionField.getText().toString();
        String bonus = fragment.bonusField.getText().toString().trim();

        if (name.equals("")) {
            success = false;
            fragment.nameField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }

        // Example: an empty range field becomes "0", so parseModifier receives "0" rather than an
        // empty string.
        if (range.equals("")) {
            range = "0";
        }

        if (ammunition.equals("")) {
            ammunition = "0";
        }

        if (bonus.equals("")) {
            bonus = "0";
        }

        if (success) {
            fragment.attack.setAttackName(name);
            // Critical is stored as the trimmed text with no numeric conversion, so any text is
            // accepted.
            fragment.attack.setAttackCritical(critical);
            fragment.attack.setAttackType(type);
            fragment.attack.setAttackRange(Numbers.parseModifier(range));
            fragment.attack.setAttackAmmunition(Numbers.parseModifier(ammunition));
            fragment.attack.setAttackDamage(fragment.damage);
            fragment.attack.setAttackBonus(Numbers.parseModifier(bonus));

            if (editing) {
                DebugLog.checkInstantDelay();
                fragment.attack.update();

            } else {
                DebugLog.checkInstantDelay();
                // A new attack needs its owner, taken from the parent fragment; that parent must
                // be a WeaponsFragment, or the cast throws ClassCastException.
                WeaponsFragment weaponsFragment = ((WeaponsFragment) fragment.getParentFragment());
                fragment.attack.setCharacter(weaponsFragment.getCharacter());
                fragment.attack.create();
            }
            DebugLog.checkInstantDelay();
            WeaponsFragment f = ((WeaponsFragment) fragment.getParentFragment());

            // The list is refreshed before the dialog closes, so it already shows the saved
            // attack.
            f.refresh();
            fragment.getDialog().dismiss();
        }
    }
}
