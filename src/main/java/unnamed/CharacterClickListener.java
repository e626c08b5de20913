/*
 * Opens the play screen for a tapped character: the row id is passed to
 * CharacterPlayFragment.newInstance, and the fragment is shown through the owning list fragment's
 * container with slide animations.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.prinotix.pathfindercharactersheet.R;
import com.prinotix.pathfindercharactersheet.activities.ActivityContainer;

final class CharacterClickListener implements AdapterView.OnItemClickListener {
   final CharacterListFragment owner;

   CharacterClickListener(CharacterListFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The adapter's row id, not the list position, selects the character.
      CharacterPlayFragment fragment = CharacterPlayFragment.newInstance(id);
      ActivityContainer container = this.owner.container;
      FragmentRequest request = new FragmentRequest();
      request.fragment = fragment;
      request.title = "character_play";
      // The request asks for a back-stack entry with no name; the two pop animations apply when
      // that entry is popped.
      request.addToBackStack = true;
      request.backStackName = null;
      request.enterAnim = R.anim.slide_in_right;
      request.exitAnim = R.anim.slide_out_left;
      request.popEnterAnim = R.anim.slide_in_left;
      request.popExitAnim = R.anim.slide_out_right;
      container.showFragment(request);
   }
}
