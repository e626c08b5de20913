package unnamed;

import android.view.View;

final class D20RollListener implements View.OnClickListener {
    final RollDialog dialog;
    private final DiceRollList action;

    D20RollListener(RollDialog rollDialog, DiceRollList diceRollList) {
        dialog = rollDialog;
        action = diceRollList;
    }

    /**
     * Rolls and shows the total and its parts. It then disables the button
     * for 1000 ms so taps cannot reroll straight away.
     */
    @Override
    public final void onClick(View v) {
        action.rollAll();
        dialog.resultD20Text.setText(String.valueOf(action.rollTotal()));
        dialog.adapter.setParts(action.diceRolls);
        dialog.list.setVisibility(View.VISIBLE);
        dialog.rollD20Button.setEnabled(false);
        dialog.rollD20Button.postDelayed(new ReenableD20Task(this), 1000);
    }
}
