/*
 * Remembers a field's trimmed text when it gains focus, and puts that text back if the field loses
 * focus while blank. Because this memory is per instance, each input needs its own listener.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

final class EmptyFieldFocusListener implements View.OnFocusChangeListener {
    final EditSpellInfoDialog owner;
    /**
     * Last text seen on focus, e.g. "3" on focus, then cleared, then blur sets "3" again.
     */
    private String textOnFocus = "";

    EmptyFieldFocusListener(EditSpellInfoDialog editSpellInfoDialog) {
        owner = editSpellInfoDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EditText input = (EditText) v;
        String text = input.getText().toString().trim();
        if (hasFocus) {
            textOnFocus = text;
        }
        if (!hasFocus && text.equals("")) {
            input.setText(textOnFocus);
        }
    }
}
