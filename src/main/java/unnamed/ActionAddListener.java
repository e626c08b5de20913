/*
 * Click handler that opens the owning dialog's edit panel on a blank DiceRoll at position -1, so a
 * later save appends it, and sets the new-action title.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

/**
 * ActionEditCloseListener installs this after the panel is closed, so the add button opens a new
 * entry again.
 */
final class ActionAddListener
    implements android.view.View.OnClickListener
{

    final ActionEditCloseListener owner;

    ActionAddListener(ActionEditCloseListener actioneditcloselistener)
    {
        owner = actioneditcloselistener;
    }

    public final void onClick(View v)
    {
        DiceRoll diceRoll = new DiceRoll();
        owner.dialog.editAction(diceRoll, -1);
        owner.dialog.setTitle(owner.dialog.getString(R.string.new_action));
    }
}
