/*
 * Opens SpecialAbilityEditDialogFragment in edit mode when an ability row is long pressed, passing
 * edit=true and the row id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class SpecialAbilityLongClickListener implements AdapterView.OnItemLongClickListener {

	final SpecialAbilityListFragment fragment;

	SpecialAbilityLongClickListener(SpecialAbilityListFragment specialabilitylistfragment) {
		fragment = specialabilitylistfragment;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> adapterview, View view,
			int position, long id) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("edit", true);
		// id is the adapter's row id for the pressed ability.
		bundle.putLong("id", id);
		android.support.v4.app.DialogFragment dialogfragment = SpecialAbilityEditDialogFragment
				.newInstance(bundle);
		dialogfragment.show(fragment.getChildFragmentManager(),
				"edit_special_ability");
		// Returning true consumes the long press, so no further click handling follows for that
		// press.
		return true;
	}
}
