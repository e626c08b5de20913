/*
 * Opens the character edit dialog on a long press, passing edit=true and the row id as
 * character_id, with the list fragment as target, shown in its child fragment manager under the
 * tag edit_character.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class CharacterLongClickListener implements AdapterView.OnItemLongClickListener {
   final CharacterListFragment owner;

   CharacterLongClickListener(CharacterListFragment owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("edit", true);
      bundle.putLong("character_id", id);
      CharacterEditFragment fragment = CharacterEditFragment.newInstance(bundle);
      CharacterListFragment target = this.owner;
      fragment.setTargetFragment(target, 0);
      fragment.show(this.owner.getChildFragmentManager(), "edit_character");
      // Returning true consumes the long press, so no click follows it.
      return true;
   }
}
