package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Focus listener for the spell info fields.
 */
final class EmptyFieldFocusListener implements View.OnFocusChangeListener {
    final EditSpellInfoDialog owner;

    EmptyFieldFocusListener(EditSpellInfoDialog editSpellInfoDialog) {
        owner = editSpellInfoDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // str is assigned only while gaining focus, so the setText on focus loss always writes an
        // empty string.
        String str = "";
        EditText spellsKnownInput = (EditText) v;
        String spellsKnownInputStr = spellsKnownInput.getText().toString().trim();
        if (hasFocus) {
            str = spellsKnownInputStr;
        }
        if (!hasFocus && spellsKnownInputStr.equals("")) {
            spellsKnownInput.setText(str);
        }
    }
}
