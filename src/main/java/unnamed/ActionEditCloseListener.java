/*
 * Closes the action edit panel without saving. It clears the editing flag and the count field's
 * error background, and turns the add button back into a new-action button.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class ActionEditCloseListener
    implements android.view.View.OnClickListener
{

    final ActionDialogFragment dialog;

    ActionEditCloseListener(ActionDialogFragment actiondialogfragment)
    {
        dialog = actiondialogfragment;
    }

    public final void onClick(View view)
    {
        dialog.editPanel.setVisibility(View.GONE);
        dialog.editing = false;
        dialog.setTitle(dialog.getString(R.string.action));
        dialog.countInput.setBackgroundResource(R.drawable.table_cell_edittext);
        dialog.addButton.setImageResource(R.drawable.icon_content_new);
        // The replacement listener opens a blank entry and gives it the new-action title.
        dialog.addButton.setOnClickListener(new ActionAddListener(this));
    }
}
