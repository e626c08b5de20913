/*
 * Opens the tapped row's DiceRoll in the edit panel with its position, so a save replaces that
 * row. The title shows a 1-based number, so position 0 reads ": 1".
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.prinotix.pathfindercharactersheet.R;

final class ActionItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final ActionDialogFragment dialog;

    ActionItemClickListener(ActionDialogFragment actiondialogfragment)
    {
        dialog = actiondialogfragment;
    }

    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
    {
        DiceRoll action = (DiceRoll)adapterview.getAdapter().getItem(position);
        dialog.editAction(action, position);
        dialog.setTitle(dialog.getString(R.string.edit_action) + " : " + (position + 1));
    }
}
