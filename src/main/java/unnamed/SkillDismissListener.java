package unnamed;

import android.view.View;

/**
 * An 'ignore' button listener. Clicking this will cause nothing
 * to be created or edited and will dismiss the dialog.
 *
 */
final class SkillDismissListener implements View.OnClickListener {

    /** The dialog fragment that this listener should be attached to. */
    final SkillEditDialogFragment fragment;

    /**
     * Create a new listener with a given fragment
     * to attach the listener too.
     *
     * @param fragment The fragment.
     */
    SkillDismissListener(SkillEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // This closes the dialog without writing anything. Values the listeners already put on the
        // in-memory skill are not saved.
        fragment.getDialog().dismiss();
    }
}
