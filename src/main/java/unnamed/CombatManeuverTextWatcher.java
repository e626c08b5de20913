/*
 * Applies edits of the two combat maneuver size fields to the fragment's records, choosing the
 * defense or bonus record by the watched field's id, and redraws the totals after each accepted
 * change. A lone "-" is skipped so that a negative number can be entered in steps, for example "-"
 * and then "-1".
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

final class CombatManeuverTextWatcher implements TextWatcher {
    final CombatManeuverDialogFragment fragment;

    /**
     * The id of this field, not the Editable, decides which record is updated.
     */
    private EditText editText;

    public CombatManeuverTextWatcher(CombatManeuverDialogFragment fragment, EditText editText) {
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
        switch (editText.getId()) {
            case R.id.cmd_size_mod: {
                // The length test uses the untrimmed text, so only exactly "-" is skipped; " -"
                // reaches Numbers.parseModifier.
                if (s.toString().trim().equals("-") && s.length() == 1) {
                    // nothing
                } else {
                    // Empty text keeps the previous size modifier, so clearing the field leaves the
                    // defense total unchanged.
                    fragment.defense.setSizeModifier(s.toString().equals("") ? fragment.defense.getSizeModifier() : Numbers.parseModifier(s.toString()));
                    fragment.refreshTotals();
                }
                break;
            }
            case R.id.cmb_size_mod: {
                if (s.toString().trim().equals("-") && s.length() == 1) {
                    // nothing
                } else {
                    // The same "-" and empty-text rules apply here.
                    fragment.bonus.sizeModifier = s.toString().equals("") ? fragment.bonus.sizeModifier : Numbers.parseModifier(s.toString());
                    fragment.refreshTotals();
                }
                break;
            }
            default:
                break;
        }
    }
}
