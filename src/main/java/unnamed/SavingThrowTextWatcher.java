/*
 * Keeps one saving-throw field's value in the owner's records up to date as the user types. Each
 * instance is bound to one EditText, and afterTextChanged switches on that field's id to choose
 * which of twelve record fields to write, then calls refreshTotals. Text of exactly "-" is
 * ignored, empty text keeps the stored value, and any other text goes through
 * Numbers.parseModifier. Together with SavingThrowFocusListener, which refills a blank field on
 * focus loss, clearing a field never discards the stored number.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

/**
 * Writes each edit of a saving throw field straight into the owner's fortitude, reflex or will
 * record and recomputes the totals, so the record always holds the last accepted text. The ability
 * modifier is never written here.
 */
final class SavingThrowTextWatcher implements TextWatcher {
   final SavingThrowDialogFragment owner;
   /**
    * The field's id, not the Editable, decides which record field is written, so an instance must
    * be registered on exactly this field.
    */
   private EditText editText;

   public SavingThrowTextWatcher(SavingThrowDialogFragment owner, EditText editText) {
      this.owner = owner;
      this.editText = editText;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      int value;
      // A lone minus sign is an unfinished negative number and is skipped
      switch(this.editText.getId()) {
      case R.id.saving_throw_fortitude_base_save:
         // Only the one-character text "-" returns early; "-" with spaces around it is longer than
         // 1 and goes on to parsing. Example: typing "-" then "4" leaves baseSave untouched after
         // the first key and writes parseModifier("-4") after the second.
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         // Only exactly empty text keeps the old value; whitespace-only text is not trimmed here
         // and is passed to parseModifier.
         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            // The unchanged value is written back and refreshTotals still runs, so totals are
            // recomputed after a field is cleared too.
            value = this.owner.fortitude.baseSave;
         }

         this.owner.fortitude.baseSave = value;
         // refreshTotals runs after every accepted edit, so the totals follow each keystroke.
         this.owner.refreshTotals();
         return;
      // Ids not listed leave every record untouched and skip refreshTotals.
      default:
         return;
      // The remaining cases repeat the same three steps, the dash check, the parse or keep, then
      // write and refresh, for one record field each; only the field read and written changes.
      case R.id.saving_throw_fortitude_magic_modifier:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.fortitude.magicModifier;
         }

         this.owner.fortitude.magicModifier = value;
         this.owner.refreshTotals();
         return;
      case R.id.saving_throw_fortitude_misc_modifier:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.fortitude.miscModifier;
         }

         this.owner.fortitude.miscModifier = value;
         this.owner.refreshTotals();
         return;
      case R.id.saving_throw_reflex_base_save:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.reflex.baseSave;
         }

         this.owner.reflex.baseSave = value;
         this.owner.refreshTotals();
         return;
      case R.id.saving_throw_reflex_magic_modifier:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.reflex.magicModifier;
         }

         this.owner.reflex.magicModifier = value;
         this.owner.refreshTotals();
         return;
      case R.id.saving_throw_reflex_misc_modifier:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.reflex.miscModifier;
         }

         this.owner.reflex.miscModifier = value;
         this.owner.refreshTotals();
         return;
      case R.id.saving_throw_will_base_save:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.will.baseSave;
         }

         this.owner.will.baseSave = value;
         this.owner.refreshTotals();
         return;
      case R.id.saving_throw_will_magic_modifier:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.will.magicModifier;
         }

         this.owner.will.magicModifier = value;
         this.owner.refreshTotals();
         return;
      case R.id.saving_throw_will_misc_modifier:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.will.miscModifier;
         }

         this.owner.will.miscModifier = value;
         this.owner.refreshTotals();
         return;
      // The three temp modifier cases come after the nine base, magic and misc cases and use the
      // same steps.
      case R.id.saving_throw_fortitude_temp_modifier:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.fortitude.tempModifier;
         }

         this.owner.fortitude.tempModifier = value;
         this.owner.refreshTotals();
         return;
      case R.id.saving_throw_reflex_temp_modifier:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.reflex.tempModifier;
         }

         this.owner.reflex.tempModifier = value;
         this.owner.refreshTotals();
         return;
      case R.id.saving_throw_will_temp_modifier:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.will.tempModifier;
         }

         this.owner.will.tempModifier = value;
         this.owner.refreshTotals();
      }
   }

   /**
    * Only afterTextChanged does work; TextWatcher also requires these two callbacks, which are
    * left empty.
    */
   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
