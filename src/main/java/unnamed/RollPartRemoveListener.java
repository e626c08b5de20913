/*
 * On a tap, rerolls the part at the captured position. It then wraps the adapter's whole parts
 * list in a new DiceRollList, passes it to RollDialog.showDamage, and has the adapter redraw so
 * the new results appear.
 */
package unnamed;

import android.view.View;

final class RollPartRemoveListener implements View.OnClickListener {

	final RollPartActionAdapter   adapter;
	private final int             position;

	RollPartRemoveListener(RollPartActionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		this.adapter.parts.get(this.position).roll();
		RollDialog roll = this.adapter.dialog;
		DiceRollList dmg = new DiceRollList();
		// The same list object the adapter displays, not a copy.
		dmg.diceRolls = this.adapter.parts;
		roll.showDamage(dmg);
		this.adapter.notifyDataSetChanged();
	}

}
