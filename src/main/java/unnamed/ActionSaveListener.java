/*
 * Validates the edit panel and writes it into one DiceRoll, then closes the panel. The count must
 * be a non-empty integer. The die sides come from diceTypeValues at the spinner's position, and a
 * blank modifier means 0. Position -1 appends to the adapter; any other position replaces that
 * row.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class ActionSaveListener
    implements android.view.View.OnClickListener
{

    final ActionDialogFragment dialog;
    private final int position;
    private final DiceRoll action;

    ActionSaveListener(ActionDialogFragment actiondialogfragment, DiceRoll diceRoll, int position)
    {
        dialog = actiondialogfragment;
        action = diceRoll;
        this.position = position;
    }

    public final void onClick(View view)
    {
        boolean okToSave = true;
        String count = dialog.countInput.getText().toString().trim();
        // A blank count gets the error background and blocks the save. A non-integer count also
        // blocks it but leaves the background unchanged.
        if(count.equals(""))
        {
            dialog.countInput.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
            okToSave = false;
        } else
        if(Numbers.isInteger(count))
        {
            action.count = Numbers.parseModifier(count);
        } else
        {
            okToSave = false;
        }
        // The count is the only input that can block a save; the spinner and modifier are read
        // only after it passes.
        if(okToSave)
        {
            action.diceSides = Numbers.parseModifier(dialog.diceTypeValues.get(dialog.diceSpinner.getSelectedItemPosition()));
            String misc = dialog.miscInput.getText().toString().trim();
            action.modifier = misc.equals("") ? 0 : Numbers.parseModifier(misc);
            // Position -1 comes from the new-entry listeners; a row tap passes its real index.
            if(position == -1)
            {
                dialog.actionAdapter.addItem(action);
            } else
            {
                dialog.actionAdapter.setItem(action, position);
            }
            // Same reset as ActionEditCloseListener, except that the add button gets
            // ActionNewListener, which holds this listener only to reach the dialog.
            dialog.editing = false;
            dialog.editPanel.setVisibility(View.GONE);
            dialog.countInput.setBackgroundResource(R.drawable.table_cell_edittext);
            dialog.setTitle(dialog.getString(R.string.action));
            dialog.addButton.setImageResource(R.drawable.icon_content_new);
            dialog.addButton.setOnClickListener(new ActionNewListener(this));
        }
    }
}
