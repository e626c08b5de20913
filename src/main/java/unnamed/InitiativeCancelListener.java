/*
 * Closes the initiative dialog without calling setInitiative or update on the statistics.
 */
package unnamed;

import android.view.View;

final class InitiativeCancelListener implements View.OnClickListener {
    final InitiativeDialogFragment fragment;

    InitiativeCancelListener(InitiativeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getDialog().dismiss();
    }
}
