/*
 * Opens a CharacterInfoDialog when clicked, built by newInstance from an empty Bundle and shown as
 * a child dialog of the profile fragment under "edit_info".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class EditInfoClickListener implements View.OnClickListener {
	final ProfileFragment fragment;

	EditInfoClickListener(ProfileFragment profilefragment) {
		fragment = profilefragment;
	}

	@Override
	public final void onClick(View view) {
		Bundle bundle = new Bundle();
		android.support.v4.app.DialogFragment dialogfragment = CharacterInfoDialog
				.newInstance(bundle);
		dialogfragment.show(fragment.getChildFragmentManager(), "edit_info");
	}
}
