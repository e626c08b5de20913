/*
 * Closes the spell resistance dialog; the text in the field is not written to the character's
 * statistics.
 */
package unnamed;

import android.view.View;

final class SpellResistanceCancelClickListener implements View.OnClickListener {
   final SpellResistanceEditFragment owner;

   SpellResistanceCancelClickListener(SpellResistanceEditFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      this.owner.getDialog().dismiss();
   }
}
