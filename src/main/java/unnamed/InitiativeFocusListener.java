package unnamed;

import android.view.View;
import android.widget.EditText;

final class InitiativeFocusListener implements View.OnFocusChangeListener {
    final InitiativeDialogFragment fragment;

    InitiativeFocusListener(InitiativeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        if (!hasFocus) {
            // On blank focus loss, puts back initiative.miscModifier, which the watcher kept at its
            // last parsed value, and redraws the total.
            if (editText.getText().toString().trim().equals("")) {
                editText.setText(String.valueOf(fragment.initiative.miscModifier));
                fragment.refreshTotal();
            }
        }
    }
}
