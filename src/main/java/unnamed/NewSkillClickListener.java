/*
 * Opens SkillEditDialogFragment for a new skill. Its Bundle carries edit=false and no id, unlike
 * the long-press path, and the dialog is shown as a child of the skills fragment under
 * "create_skill".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class NewSkillClickListener implements View.OnClickListener {
	final CharacterSheetFragment fragment;

	NewSkillClickListener(CharacterSheetFragment charactersheetfragment) {
		fragment = charactersheetfragment;
	}

	@Override
	public final void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("edit", false);

		android.support.v4.app.DialogFragment dialogfragment = SkillEditDialogFragment
				.newInstance(bundle);
		dialogfragment.show(fragment.getChildFragmentManager(),
				"create_skill");
	}
}
