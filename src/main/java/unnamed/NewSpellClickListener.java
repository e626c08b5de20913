/*
 * Opens SpellEditDialogFragment for a new spell with edit=false and no id in its Bundle, shown as
 * a child of the spell list fragment under "new_spell".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class NewSpellClickListener implements View.OnClickListener {
	final SpellListFragment fragment;

	NewSpellClickListener(SpellListFragment spelllistfragment) {
		fragment = spelllistfragment;
	}

	@Override
	public final void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("edit", false);
		android.support.v4.app.DialogFragment dialogfragment = SpellEditDialogFragment
				.newInstance(bundle);
		dialogfragment.show(fragment.getChildFragmentManager(),
				"new_spell");
	}
}
