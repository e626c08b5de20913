package unnamed;

import android.view.View;
import android.widget.EditText;

final class InitiativeFocusListener implements View.OnFocusChangeListener {
    final InitiativeDialogFragment fragment;

    InitiativeFocusListener(InitiativeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        EditText e = (EditText) view;
        if (!b) {
            // On blank focus loss, puts back initiative.miscModifier, which the watcher kept at its last
            // parsed value, and redraws the total.
            if (e.getText().toString().trim().equals("")) {
                e.setText(String.valueOf(fragment.initiative.miscModifier));
                fragment.refreshTotal();
            }
        }
    }
}
