/*
 * When one of the six armor-class modifier fields loses focus while blank, the value held in
 * section.armorClass is written back into it and section.updateTotal recalculates the sum.
 * ArmorClassTextWatcher leaves a modifier unchanged when its text is empty, so clearing a field
 * and moving away shows the last accepted number again.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

final class ArmorClassFocusListener implements View.OnFocusChangeListener {
    /**
     * Dialog that supplies the restored values through its armorClass record and redraws the sum
     * with updateTotal.
     */
    final ArmorClassDialog section;

    ArmorClassFocusListener(ArmorClassDialog infoDialogFragment) {
        section = infoDialogFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The cast requires the listener to be attached only to EditText views; any other view
        // type throws ClassCastException.
        EditText editText = (EditText) view;
        if (!hasFocus) {
            // Blankness is tested after trim, so whitespace-only text such as "  " is replaced as
            // well.
            if (editText.getText().toString().trim().equals("")) {
                switch (view.getId()) {
                    case R.id.armor_class_armor_bonus: {
                        editText.setText(String.valueOf(section.armorClass.getArmorBonus()));
                        section.updateTotal();
                        break;
                    }
                    case R.id.armor_class_shield_bonus: {
                        editText.setText(String.valueOf(section.armorClass.getShieldBonus()));
                        section.updateTotal();
                        break;
                    }
                    case R.id.armor_class_size_mod: {
                        editText.setText(String.valueOf(section.armorClass.getSizeModifier()));
                        section.updateTotal();
                        break;
                    }
                    case R.id.armor_class_natural_armor: {
                        editText.setText(String.valueOf(section.armorClass.getNaturalArmor()));
                        section.updateTotal();
                        break;
                    }
                    case R.id.armor_class_deflection_mod: {
                        editText.setText(String.valueOf(section.armorClass.getDeflectionModifier()));
                        section.updateTotal();
                        break;
                    }
                    case R.id.armor_class_misc_mod: {
                        editText.setText(String.valueOf(section.armorClass.getMiscModifier()));
                        section.updateTotal();
                        break;
                    }
                    // A view with any other id is left untouched, even when blank.
                    default:
                        break;
                }
            }
        }
    }
}
