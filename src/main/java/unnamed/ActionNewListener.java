/*
 * Installed on the add button by ActionSaveListener after a save. Opens a blank DiceRoll at
 * position -1, so the next save appends, and sets the new-action title.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class ActionNewListener
    implements android.view.View.OnClickListener
{

    final ActionSaveListener owner;

    ActionNewListener(ActionSaveListener actionsavelistener)
    {
        owner = actionsavelistener;
    }

    public final void onClick(View v)
    {
        DiceRoll diceRoll = new DiceRoll();
        owner.dialog.editAction(diceRoll, -1);
        owner.dialog.setTitle(owner.dialog.getString(R.string.new_action));
    }
}
