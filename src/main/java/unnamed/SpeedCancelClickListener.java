package unnamed;

import android.view.View;

final class SpeedCancelClickListener implements View.OnClickListener {
   final SpeedEditFragment owner;

   SpeedCancelClickListener(SpeedEditFragment owner) {
      this.owner = owner;
   }

   /**
    * Closes the dialog without calling setSpeed or update on the character.
    */
   @Override
   public final void onClick(View view) {
      this.owner.getDialog().dismiss();
   }
}
