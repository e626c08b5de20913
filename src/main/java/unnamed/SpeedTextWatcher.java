/*
 * Keeps one speed field's value in the owner's speeds record current as the user types. The
 * field's id picks which of six speeds to write. Text of exactly "-" is ignored, empty text keeps
 * the stored value and other text goes through Numbers.parseModifier, after which updateLabels
 * recomputes all six labels.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

final class SpeedTextWatcher implements TextWatcher {
   final SpeedEditFragment owner;
   /**
    * Its id, not the Editable, selects which speed is written.
    */
   private EditText editText;

   public SpeedTextWatcher(SpeedEditFragment owner, EditText editText) {
      this.owner = owner;
      this.editText = editText;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      int value;
      // A lone minus sign is an unfinished negative number and is skipped
      switch(this.editText.getId()) {
      case R.id.character_other_speed_base_ft:
         // Only the one-character text "-" returns early; a value such as "-5" is parsed like any
         // other number.
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         // Exactly empty text writes the old value back, so clearing a field leaves the speed as
         // it was until new text arrives, and SpeedFocusListener later refills the field.
         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.speeds.baseSpeed;
         }

         this.owner.speeds.baseSpeed = value;
         this.owner.updateLabels();
         return;
      // Unknown ids return before updateLabels runs.
      default:
         return;
      // The remaining cases repeat the same steps for the armor, fly, swim, climb and burrow
      // speeds.
      case R.id.character_other_speed_with_armor_ft:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.speeds.armorSpeed;
         }

         this.owner.speeds.armorSpeed = value;
         this.owner.updateLabels();
         return;
      case R.id.character_other_speed_fly_ft:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.speeds.flySpeed;
         }

         this.owner.speeds.flySpeed = value;
         this.owner.updateLabels();
         return;
      case R.id.character_other_speed_swim_ft:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.speeds.swimSpeed;
         }

         this.owner.speeds.swimSpeed = value;
         this.owner.updateLabels();
         return;
      case R.id.character_other_speed_climb_ft:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.speeds.climbSpeed;
         }

         this.owner.speeds.climbSpeed = value;
         this.owner.updateLabels();
         return;
      case R.id.character_other_speed_burrow_ft:
         if(editable.toString().trim().equals("-") && editable.length() == 1) {
            return;
         }

         if(!editable.toString().equals("")) {
            value = Numbers.parseModifier(editable.toString());
         } else {
            value = this.owner.speeds.burrowSpeed;
         }

         this.owner.speeds.burrowSpeed = value;
         this.owner.updateLabels();
      }
   }

   /**
    * Only afterTextChanged does work; these two callbacks are required by TextWatcher.
    */
   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
