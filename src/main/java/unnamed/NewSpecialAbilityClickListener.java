/*
 * Opens SpecialAbilityEditDialogFragment for a new ability. Its Bundle holds edit=false and no id,
 * where SpecialAbilityLongClickListener passes edit=true with an id, and it is shown under
 * "new_special_ability".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class NewSpecialAbilityClickListener implements View.OnClickListener {

	final SpecialAbilityListFragment fragment;

	NewSpecialAbilityClickListener(SpecialAbilityListFragment specialabilitylistfragment) {
		fragment = specialabilitylistfragment;
	}

	@Override
	public final void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("edit", false);
		
		android.support.v4.app.DialogFragment dialogfragment = SpecialAbilityEditDialogFragment
				.newInstance(bundle);
		dialogfragment.show(fragment.getChildFragmentManager(),
				"new_special_ability");
		
	}
}
