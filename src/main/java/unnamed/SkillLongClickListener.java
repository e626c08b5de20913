package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class SkillLongClickListener implements AdapterView.OnItemLongClickListener {
	final CharacterSheetFragment fragment;

	SkillLongClickListener(CharacterSheetFragment charactersheetfragment) {
		fragment = charactersheetfragment;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("edit", true);
		// id is the adapter's row id for the pressed item, so the adapter's getItemId decides which
		// skill is opened.
		bundle.putLong("id", id);
		android.support.v4.app.DialogFragment dialogfragment = SkillEditDialogFragment
				.newInstance(bundle);
		dialogfragment.show(fragment.getChildFragmentManager(),
				"edit_skill");
		// Returning true consumes the long press.
		return true;
	}
}
