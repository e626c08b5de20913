/*
 * Dialog-level save. While the panel is open it clicks the panel's save button, saving only that
 * entry. Otherwise it wraps the adapter's items in a DiceRollList, hands them to the parent
 * AttackEditFragment as damage, and closes the dialog.
 */
package unnamed;

import android.view.View;

final class ActionSaveClickListener
    implements android.view.View.OnClickListener
{

    final ActionDialogFragment dialog;

    ActionSaveClickListener(ActionDialogFragment actiondialogfragment)
    {
        dialog = actiondialogfragment;
    }

    public final void onClick(View v)
    {
        if(dialog.editing)
        {
            dialog.savePartButton.performClick();
        } else
        {
            DiceRollList diceRollList = new DiceRollList();
            // The parent fragment must be an AttackEditFragment, or the cast on the next line
            // throws.
            diceRollList.diceRolls = dialog.actionAdapter.getItems();
            ((AttackEditFragment)dialog.getParentFragment()).setDamage(diceRollList);
            dialog.getDialog().dismiss();
        }
    }
}
