/*
 * Saves the edited speeds: stores them in the statistics, calls update, has the parent fragment
 * refresh, then closes the dialog.
 */
package unnamed;

import android.view.View;

final class SpeedSaveClickListener implements View.OnClickListener {
   final SpeedEditFragment owner;

   SpeedSaveClickListener(SpeedEditFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      this.owner.statistics.setSpeed(this.owner.speeds);
      this.owner.statistics.update();
      // The parent must be a CharacterStatisticsFragment, or the cast throws.
      CharacterStatisticsFragment parent = (CharacterStatisticsFragment)this.owner.getParentFragment();
      parent.refresh();
      this.owner.getDialog().dismiss();
   }
}
