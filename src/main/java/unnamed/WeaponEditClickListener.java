/*
 * On a tap, opens a RollDialog for the attack with its name, a to-hit roll built from its bonus,
 * and its damage. The dialog is shown in the fragment's child fragment manager.
 */
package unnamed;

import android.view.View;

final class WeaponEditClickListener implements View.OnClickListener {

	final WeaponAdapter adapter;
	private final CharacterAttack item;

	WeaponEditClickListener(WeaponAdapter adapter, CharacterAttack attack) {
		this.adapter = adapter;
		this.item = attack;
	}

	public final void onClick(View v) {
		// For example, an attack bonus of 5 builds the string "1:20:5" for DiceRollList.parse.
		RollDialog.newAttackRoll(item.getAttackName(), DiceRollList.parse("1:20:" + item.getAttackBonus()), item.getAttackDamage())
				.show(this.adapter.fragment.getChildFragmentManager(), "edit_attack");
	}

}
