/*
 * Refills a speed field left blank: when one of the six feet fields loses focus with text that
 * trims to empty, the matching value from the owner's speeds record is written back and the labels
 * are recomputed; any other id is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

final class SpeedFocusListener implements View.OnFocusChangeListener {
   final SpeedEditFragment owner;

   SpeedFocusListener(SpeedEditFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // The cast requires the listener to sit only on EditText fields; other views throw
      // ClassCastException.
      EditText text = (EditText) view;
      // An emptied field gets its stored value back when it loses focus
      if(!hasFocus && text.getText().toString().trim().equals("")) {
         switch(text.getId()) {
         case R.id.character_other_speed_base_ft:
            // Example: baseSpeed is 30 and the field is cleared; SpeedTextWatcher kept 30 for the
            // empty text, and on focus loss the field shows "30" again.
            text.setText(String.valueOf(this.owner.speeds.baseSpeed));
            this.owner.updateLabels();
            break;
         default:
            break;
         case R.id.character_other_speed_with_armor_ft:
            text.setText(String.valueOf(this.owner.speeds.armorSpeed));
            this.owner.updateLabels();
            break;
         case R.id.character_other_speed_fly_ft:
            text.setText(String.valueOf(this.owner.speeds.flySpeed));
            this.owner.updateLabels();
            break;
         case R.id.character_other_speed_swim_ft:
            text.setText(String.valueOf(this.owner.speeds.swimSpeed));
            this.owner.updateLabels();
            break;
         case R.id.character_other_speed_climb_ft:
            text.setText(String.valueOf(this.owner.speeds.climbSpeed));
            this.owner.updateLabels();
            break;
         case R.id.character_other_speed_burrow_ft:
            text.setText(String.valueOf(this.owner.speeds.burrowSpeed));
            this.owner.updateLabels();
         }
      }

   }
}
