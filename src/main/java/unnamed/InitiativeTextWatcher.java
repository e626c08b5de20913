/*
 * Parses each edit of the initiative miscellaneous modifier field into
 * fragment.initiative.miscModifier and redraws the total. A lone "-" is skipped, and empty text
 * keeps the current value, so deleting the digits leaves the total as it was.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

final class InitiativeTextWatcher implements TextWatcher {
    final InitiativeDialogFragment fragment;
    private EditText editText;

    public InitiativeTextWatcher(InitiativeDialogFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only the initiative_misc_mod id is handled; a watcher on any other field does nothing.
        switch (editText.getId()) {
            case R.id.initiative_misc_mod: {
                if (s.toString().trim().equals("-") && s.length() == 1) {
                    // nothing
                } else {
                    fragment.initiative.miscModifier = s.toString().equals("") ? fragment.initiative.miscModifier : Numbers.parseModifier(s.toString());
                    fragment.refreshTotal();
                }
            }
        }
    }
}
