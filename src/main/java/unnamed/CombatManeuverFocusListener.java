/*
 * When a combat maneuver size field loses focus while blank or whitespace-only, the size modifier
 * held in the fragment's defense or bonus record is written back, chosen by view id, and both
 * totals are redrawn. CombatManeuverTextWatcher leaves a modifier unchanged on empty text, so the
 * restored number is the last value it accepted.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

final class CombatManeuverFocusListener implements View.OnFocusChangeListener {
    final CombatManeuverDialogFragment fragment;

    CombatManeuverFocusListener(CombatManeuverDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        if (!hasFocus) {
            if (editText.getText().toString().trim().equals("")) {
                switch (editText.getId()) {
                    case R.id.cmd_size_mod: {
                        fragment.defenseSizeModInput.setText(String.valueOf(fragment.defense.getSizeModifier()));
                        fragment.refreshTotals();
                        break;
                    }
                    case R.id.cmb_size_mod: {
                        fragment.bonusSizeModInput.setText(String.valueOf(fragment.bonus.sizeModifier));
                        fragment.refreshTotals();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
