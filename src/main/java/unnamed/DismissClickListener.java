/*
 * Cancel button of ActionDialogFragment: closes the dialog without handing the edited actions to
 * the parent fragment.
 */
package unnamed;

import android.view.View;

final class DismissClickListener
    implements android.view.View.OnClickListener
{

    final ActionDialogFragment dialog;

    DismissClickListener(ActionDialogFragment actiondialogfragment)
    {
        dialog = actiondialogfragment;
    }

    public final void onClick(View view)
    {
        dialog.getDialog().dismiss();
    }
}
