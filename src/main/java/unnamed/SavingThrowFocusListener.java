/*
 * Refills a saving-throw field left blank: when a field loses focus with text that trims to empty,
 * the matching value from the owner's fortitude, reflex or will record is written back and the
 * owner's totals are recomputed. Twelve ids are handled, the base save and the magic, misc and
 * temp modifiers for each of the three saves; any other id does nothing. SavingThrowTextWatcher
 * keeps the stored value when a field becomes exactly empty, so the number restored here is the
 * last one that watcher stored.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

final class SavingThrowFocusListener implements View.OnFocusChangeListener {
   final SavingThrowDialogFragment owner;

   SavingThrowFocusListener(SavingThrowDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // The cast requires the listener to sit on EditText views; any other view type throws
      // ClassCastException.
      EditText text = (EditText) view;
      // An emptied field gets its stored value back when it loses focus
      if(!hasFocus && text.getText().toString().trim().equals("")) {
         switch(view.getId()) {
         case R.id.saving_throw_fortitude_base_save:
            // Example: base save stored as 3 and the field cleared; on focus loss it shows "3"
            // again. The setText also fires the field's text watcher, if one is attached, before
            // refreshTotals runs.
            text.setText(String.valueOf(this.owner.fortitude.baseSave));
            this.owner.refreshTotals();
            break;
         // default sits in the middle but only matches ids not listed; the cases after it still
         // match normally.
         default:
            break;
         case R.id.saving_throw_fortitude_magic_modifier:
            text.setText(String.valueOf(this.owner.fortitude.magicModifier));
            this.owner.refreshTotals();
            break;
         case R.id.saving_throw_fortitude_misc_modifier:
            text.setText(String.valueOf(this.owner.fortitude.miscModifier));
            this.owner.refreshTotals();
            break;
         case R.id.saving_throw_reflex_base_save:
            text.setText(String.valueOf(this.owner.reflex.baseSave));
            this.owner.refreshTotals();
            break;
         case R.id.saving_throw_reflex_magic_modifier:
            text.setText(String.valueOf(this.owner.reflex.magicModifier));
            this.owner.refreshTotals();
            break;
         case R.id.saving_throw_reflex_misc_modifier:
            text.setText(String.valueOf(this.owner.reflex.miscModifier));
            this.owner.refreshTotals();
            break;
         case R.id.saving_throw_will_base_save:
            text.setText(String.valueOf(this.owner.will.baseSave));
            this.owner.refreshTotals();
            break;
         case R.id.saving_throw_will_magic_modifier:
            text.setText(String.valueOf(this.owner.will.magicModifier));
            this.owner.refreshTotals();
            break;
         case R.id.saving_throw_will_misc_modifier:
            text.setText(String.valueOf(this.owner.will.miscModifier));
            this.owner.refreshTotals();
            break;
         case R.id.saving_throw_fortitude_temp_modifier:
            text.setText(String.valueOf(this.owner.fortitude.tempModifier));
            this.owner.refreshTotals();
            break;
         case R.id.saving_throw_reflex_temp_modifier:
            text.setText(String.valueOf(this.owner.reflex.tempModifier));
            this.owner.refreshTotals();
            break;
         case R.id.saving_throw_will_temp_modifier:
            text.setText(String.valueOf(this.owner.will.tempModifier));
            this.owner.refreshTotals();
         }
      }

   }
}
