/*
 * First listener on the dialog's add button. It opens a blank DiceRoll at position -1 so a save
 * appends it, and unlike ActionAddListener it leaves the title unchanged.
 */
package unnamed;

import android.view.View;

final class NewActionClickListener
    implements android.view.View.OnClickListener
{

    final ActionDialogFragment dialog;

    NewActionClickListener(ActionDialogFragment actiondialogfragment)
    {
        dialog = actiondialogfragment;
    }

    public final void onClick(View v)
    {
        DiceRoll diceRoll = new DiceRoll();
        dialog.editAction(diceRoll, -1);
    }
}
