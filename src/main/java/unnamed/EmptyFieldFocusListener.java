package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Focus listener for the spell info fields.
 */
final class EmptyFieldFocusListener implements View.OnFocusChangeListener {
    final EditSpellInfoDialog owner;
    private String str = "";

    EmptyFieldFocusListener(EditSpellInfoDialog editSpellInfoDialog) {
        owner = editSpellInfoDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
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
