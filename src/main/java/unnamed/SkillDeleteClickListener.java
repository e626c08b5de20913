package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

/**
 * A 'delete' click listener for the dialog. This is attached to the
 * delete button to delete the Skill from the database and dismisses
 * the dialog.
 *
 */
final class SkillDeleteClickListener implements View.OnClickListener {

    /** The dialog fragment that this listener should be attached to. */
    final SkillEditDialogFragment fragment;

    /**
     * Create a new listener with a given fragment
     * to attach the listener too.
     *
     * @param fragment The fragment.
     */
    SkillDeleteClickListener(SkillEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Nothing is deleted here. The skill is removed only if the user confirms in this alert.
        AlertDialog.Builder alert = new AlertDialog.Builder(fragment.getActivity());
        alert.setTitle(R.string.delete_notification);
        // Both buttons receive this listener, so they can reach the edit fragment and its skill
        // through it.
        alert.setPositiveButton(android.R.string.yes, new SkillConfirmDeleteListener(this));
        alert.setNegativeButton(android.R.string.no, new SkillCancelDeleteListener(this));
        alert.show();
    }
}
