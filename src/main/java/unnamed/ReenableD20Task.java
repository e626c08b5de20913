/*
 * Posted by D20RollListener with a 1000 ms delay; enables the d20 roll button again.
 */
package unnamed;

final class ReenableD20Task implements Runnable {
    final D20RollListener listener;

    ReenableD20Task(D20RollListener d20RollListener) {
        listener = d20RollListener;
    }

    @Override
    public final void run() {
        listener.dialog.rollD20Button.setEnabled(true);
    }
}
