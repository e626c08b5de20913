package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

/**
 * A 'delete' click listener for the dialog. This is attached to the
 * delete button to delete the SpecialAbility from the database and
 * dismisses the dialog.
 *
 */
final class SpecialAbilityDeleteClickListener implements View.OnClickListener {

    /** The dialog fragment that this listener should be attached to. */
    final SpecialAbilityEditDialogFragment fragment;

    /**
     * Create a new listener with a given fragment
     * to attach the listener too.
     *
     * @param fragment The fragment.
     */
    SpecialAbilityDeleteClickListener(SpecialAbilityEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Nothing is deleted here. The ability is removed only if the user confirms in this alert.
        AlertDialog.Builder alert = new AlertDialog.Builder(fragment.getActivity());
        alert.setTitle(R.string.delete_notification);
        // Both buttons receive this listener, so they can reach the edit fragment and its ability
        // through it.
        alert.setPositiveButton(android.R.string.yes, new SpecialAbilityConfirmDeleteListener(this));
        alert.setNegativeButton(android.R.string.no, new SpecialAbilityCancelDeleteListener(this));
        alert.show();
    }
}
