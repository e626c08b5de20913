/*
 * Opens a LevelEditDialog when clicked, shown through the profile fragment's child fragment
 * manager under the tag "edit_level".
 */
package unnamed;

import android.view.View;

final class EditLevelClickListener implements View.OnClickListener {
	final ProfileFragment fragment;

	EditLevelClickListener(ProfileFragment profilefragment) {
		fragment = profilefragment;
	}

	@Override
	public final void onClick(View view) {
		android.support.v4.app.DialogFragment dialogfragment = new LevelEditDialog();
		dialogfragment.show(fragment.getChildFragmentManager(), "edit_level");
	}
}
