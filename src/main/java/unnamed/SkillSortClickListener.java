/*
 * Toggles one of the skill list's two sort modes when its button is clicked, telling the buttons
 * apart by view id.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class SkillSortClickListener implements View.OnClickListener {
	final CharacterSheetFragment fragment;

	SkillSortClickListener(CharacterSheetFragment charactersheetfragment) {
		fragment = charactersheetfragment;
	}

	@Override
	public final void onClick(View view) {
		// Each branch flips the button's selected state, swaps its icon between sorted and
		// unsorted, sets the matching adapter flag and calls sortSkills. The two flags are
		// independent, so both can be on at once, and ids other than the two sort buttons do
		// nothing.
		switch (view.getId()) {
		case R.id.sort_skill_class:
			if (!fragment.sortClassButton.isSelected()) {
				fragment.sortClassButton.setSelected(true);
				fragment.sortClassButton
						.setImageResource(R.drawable.icon_content_sorted);
				fragment.adapter.sortByChecked = true;
				fragment.adapter.sortSkills();
			} else {
				fragment.sortClassButton.setSelected(false);
				fragment.sortClassButton
						.setImageResource(R.drawable.icon_content_sort);
				fragment.adapter.sortByChecked = false;
				fragment.adapter.sortSkills();
			}
			break;

		case R.id.sort_skill_modifier:
			if (!fragment.sortModifierButton.isSelected()) {
				fragment.sortModifierButton.setSelected(true);
				fragment.sortModifierButton
						.setImageResource(R.drawable.icon_content_sorted);
				fragment.adapter.sortByTotal = true;
				fragment.adapter.sortSkills();
			} else {
				fragment.sortModifierButton.setSelected(false);
				fragment.sortModifierButton
						.setImageResource(R.drawable.icon_content_sort);
				fragment.adapter.sortByTotal = false;
				fragment.adapter.sortSkills();
			}
			break;

		default:
			break;
		}
	}
}
