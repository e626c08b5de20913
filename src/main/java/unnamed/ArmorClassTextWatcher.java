/*
 * Copies each edit of an armor-class modifier field into the matching setter of section.armorClass
 * and recalculates the total. The setter is chosen by the id of the EditText passed to the
 * constructor, not by the Editable. A lone "-" is ignored so that a negative number can be typed,
 * and empty text keeps the current value, which ArmorClassFocusListener later puts back into the
 * field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

final class ArmorClassTextWatcher implements TextWatcher {
    final ArmorClassDialog section;

    /**
     * The id of this field selects the setter, so each watcher instance serves only the field it
     * was built with.
     */
    private EditText editText;

    public ArmorClassTextWatcher(ArmorClassDialog section, EditText editText) {
        this.section = section;
        this.editText = editText;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // All work happens in afterTextChanged, where s is the complete new text; the other two
        // callbacks do nothing.
        switch (editText.getId()) {
            case R.id.armor_class_armor_bonus: {
                // Typing "-3" first produces "-", which is skipped without touching the record or
                // the total, and then "-3", which is stored. The length test uses the untrimmed
                // text, so " -" with a leading space does not match and goes on to parsing.
                if (s.toString().trim().equals("-") && s.length() == 1) {
                    // nothing
                } else {
                    // Empty text writes the current bonus back to itself, so deleting the digits
                    // leaves the record and the total unchanged. Whitespace-only text is not equal
                    // to "" here and goes to Numbers.parseModifier.
                    section.armorClass.setArmorBonus(s.toString().equals("") ? section.armorClass.getArmorBonus() : Numbers.parseModifier(s.toString()));
                    section.updateTotal();
                }
                break;
            }
            case R.id.armor_class_shield_bonus: {
                if (s.toString().trim().equals("-") && s.length() == 1) {
                    // nothing
                } else {
                    section.armorClass.setShieldBonus(s.toString().equals("") ? section.armorClass.getShieldBonus() : Numbers.parseModifier(s.toString()));
                    section.updateTotal();
                }
                break;
            }
            case R.id.armor_class_size_mod: {
                if (s.toString().trim().equals("-") && s.length() == 1) {
                    // nothing
                } else {
                    section.armorClass.setSizeModifier(s.toString().equals("") ? section.armorClass.getSizeModifier() : Numbers.parseModifier(s.toString()));
                    section.updateTotal();
                }
                break;
            }
            case R.id.armor_class_natural_armor: {
                if (s.toString().trim().equals("-") && s.length() == 1) {
                    // nothing
                } else {
                    section.armorClass.setNaturalArmor(s.toString().equals("") ? section.armorClass.getNaturalArmor() : Numbers.parseModifier(s.toString()));
                    section.updateTotal();
                }
                break;
            }
            case R.id.armor_class_deflection_mod: {
                if (s.toString().trim().equals("-") && s.length() == 1) {
                    // nothing
                } else {
                    section.armorClass.setDeflectionModifier(s.toString().equals("") ? section.armorClass.getDeflectionModifier() : Numbers.parseModifier(s.toString()));
                    section.updateTotal();
                }
                break;
            }
            case R.id.armor_class_misc_mod: {
                if (s.toString().trim().equals("-") && s.length() == 1) {
                    // nothing
                } else {
                    section.armorClass.setMiscModifier(s.toString().equals("") ? section.armorClass.getMiscModifier() : Numbers.parseModifier(s.toString()));
                    section.updateTotal();
                }
                break;
            }
            // An id without a case changes nothing.
            default:
                break;
        }
    }
}
