/*
 * Saves the spell resistance when the field holds text: the text is parsed with
 * Numbers.parseModifier and stored, the statistics are updated, the parent refreshed and the
 * dialog closed.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class SpellResistanceSaveClickListener implements View.OnClickListener {
   final SpellResistanceEditFragment owner;

   SpellResistanceSaveClickListener(SpellResistanceEditFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      String text = this.owner.valueField.getText().toString();
      // Blank or whitespace-only text saves nothing and keeps the dialog open; the empty-field
      // notice is set as the hint, which shows only while the field is empty.
      if(!text.trim().equals("")) {
         this.owner.statistics.setSpellResistance(Numbers.parseModifier(text));
         this.owner.statistics.update();
         CharacterStatisticsFragment parent = (CharacterStatisticsFragment)this.owner.getParentFragment();
         parent.refresh();
         this.owner.getDialog().dismiss();
      } else {
         String hint = this.owner.getString(R.string.notification_empty_field);
         this.owner.valueField.setHint(hint);
      }
   }
}
