/*
 * Opens an EditSpellInfoDialog when clicked, built from an empty Bundle and shown as a child
 * dialog of the spells info fragment under the tag "edit_spell_info".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class EditSpellInfoClickListener implements View.OnClickListener {
	final SpellsInfoFragment fragment;

	EditSpellInfoClickListener(SpellsInfoFragment spellsinfofragment) {
		fragment = spellsinfofragment;
	}

	@Override
	public final void onClick(View view) {
		Bundle bundle = new Bundle();
		android.support.v4.app.DialogFragment dialogfragment = EditSpellInfoDialog
				.newInstance(bundle);
		dialogfragment.show(fragment.getChildFragmentManager(),
				"edit_spell_info");
	}
}
