/*
 * Opens a ClassEditDialog when clicked, shown through the profile fragment's child fragment
 * manager under the tag "edit_class".
 */
package unnamed;

import android.view.View;

final class EditClassClickListener implements View.OnClickListener {
	final ProfileFragment fragment;

	EditClassClickListener(ProfileFragment profilefragment) {
		fragment = profilefragment;
	}

	@Override
	public final void onClick(View view) {
		android.support.v4.app.DialogFragment dialogfragment = new ClassEditDialog();
		dialogfragment.show(fragment.getChildFragmentManager(), "edit_class");
	}
}
