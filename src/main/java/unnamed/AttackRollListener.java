/*
 * On a tap, rolls the damage dice list and shows its total and parts in the roll dialog. It then
 * disables the damage button for 1000 ms, after which ReenableAttackTask turns it back on.
 */
package unnamed;

import android.view.View;

final class AttackRollListener implements View.OnClickListener {
    final RollDialog dialog;
    private final DiceRollList action;

    AttackRollListener(RollDialog rollDialog, DiceRollList diceRollList) {
        dialog = rollDialog;
        action = diceRollList;
    }

    @Override
    public final void onClick(View v) {
        action.rollAll();
        dialog.resultDmgText.setText(String.valueOf(action.rollTotal()));
        dialog.adapter.setParts(action.diceRolls);
        dialog.list.setVisibility(View.VISIBLE);
        dialog.rollDmgButton.setEnabled(false);
        dialog.rollDmgButton.postDelayed(new ReenableAttackTask(this), 1000);
    }
}
