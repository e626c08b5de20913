/*
 * Runs after the 1000 ms delay posted by AttackRollListener and enables the damage roll button
 * again.
 */
package unnamed;

final class ReenableAttackTask implements Runnable {
    final AttackRollListener listener;

    ReenableAttackTask(AttackRollListener attackRollListener) {
        listener = attackRollListener;
    }

    @Override
    public final void run() {
        listener.dialog.rollDmgButton.setEnabled(true);
    }
}
