/*
 * Exercises the skills page (sheet page 3) of a fresh character: the default list, the two sort
 * toggles, the roll dialog, the create, edit and delete dialog, and how a skill total is built.
 * addSkill fills and saves the "create_skill" dialog. edit fires the list's long-click listener
 * directly and returns the "edit_skill" dialog it opens. Assertions read the page's text views and
 * the adapter's CharacterSkill items. For sort icons and input backgrounds they compare the
 * drawable resource ids Robolectric records.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppDriver.*;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.prinotix.pathfindercharactersheet.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The skills page (sheet page 3): list, sort, roll, and the skill dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillsTest {

	@Test
	public void listsTheDefaultSkillsWithTheirRows() {
		CharacterSheetFragment page = AppDriver.sheetPage("Bob", 3);
		ListView list = list(page);
		// A new character lists 39 skills with no ranks spent. The first in default order is
		// Acrobatics, keyed to DEX, with total 0, not a class skill, and with its roll icon shown.
		assertEquals(39, list.getCount());
		assertEquals("0", text(page.getView(), R.id.total_ranks_used));
		View first = row(list, 0);
		assertEquals("Acrobatics", text(first, R.id.skill_name));
		assertEquals("DEX", text(first, R.id.skill_ability));
		assertEquals("0", text(first, R.id.skill_total));
		assertFalse(((CheckBox) first.findViewById(R.id.skill_class)).isChecked());
		assertEquals(View.VISIBLE, first.findViewById(R.id.skill_roll).getVisibility());
	}

	@Test
	public void sortsClassSkillsFirstAndByTotal() {
		CharacterSheetFragment page = AppDriver.sheetPage("Bob", 3);
		// Zed is a class skill with 1 rank and Aaa a plain skill with 5 ranks; in default order
		// Aaa lands first, ahead of Acrobatics.
		addSkill(page, "Zed", "1", true);
		addSkill(page, "Aaa", "5", false);
		ListView list = list(page);
		assertEquals("Aaa", name(list, 0));

		// Turning the class sort on puts Zed, the only class skill, first and switches the icon to
		// icon_content_sorted.
		AppDriver.click(page.getView(), R.id.sort_skill_class);
		assertEquals("Zed", name(list, 0));
		assertEquals("Aaa", name(list, 1));
		assertEquals(R.drawable.icon_content_sorted, icon(page, R.id.sort_skill_class));

		// With the modifier sort also on, class skills still lead. Turning the class sort off then
		// leaves the modifier order alone, in which Aaa's 5 ranks put it ahead of Zed.
		AppDriver.click(page.getView(), R.id.sort_skill_modifier);
		assertEquals("Zed", name(list, 0));
		AppDriver.click(page.getView(), R.id.sort_skill_class);
		assertEquals(R.drawable.icon_content_sort, icon(page, R.id.sort_skill_class));
		assertEquals("Aaa", name(list, 0));
		assertEquals("Zed", name(list, 1));

		// Turning the modifier sort off as well restores the default order, Aaa then Acrobatics.
		AppDriver.click(page.getView(), R.id.sort_skill_modifier);
		assertEquals(R.drawable.icon_content_sort, icon(page, R.id.sort_skill_modifier));
		assertEquals("Aaa", name(list, 0));
		assertEquals("Acrobatics", name(list, 1));
	}

	@Test
	public void rollsOneD20PlusTheTotal() {
		CharacterSheetFragment page = AppDriver.sheetPage("Bob", 3);
		addSkill(page, "Aaa", "5", false);
		AppDriver.click(row(list(page), 0), R.id.skill_roll);
		RollDialog roll = AppDriver.dialog(page.getChildFragmentManager(), "roll");
		// The title keeps a trailing space after "Check", and the d20 text carries the skill total
		// of 5 that comes from Aaa's ranks.
		assertEquals("Aaa Check ", text(roll.rootView, R.id.dialog_title));
		assertEquals("1d20+5", text(roll.rootView, R.id.action_d20_text));
	}

	@Test
	public void createsEditsAndDeletesASkill() {
		CharacterSheetFragment page = AppDriver.sheetPage("Bob", 3);
		AppDriver.click(page.getView(), R.id.new_item);
		SkillEditDialogFragment dialog = AppDriver.dialog(page.getChildFragmentManager(), "create_skill");
		// Saving with no name is refused: the dialog stays open and the name field's background
		// becomes table_cell_edittext_wrong.
		AppDriver.click(dialog.rootView, R.id.dialog_save);
		assertTrue(dialog.getDialog().isShowing());
		assertEquals(R.drawable.table_cell_edittext_wrong,
				Shadows.shadowOf(dialog.nameInput.getBackground()).getCreatedFromResId());
		AppDriver.type(dialog.rootView, R.id.skill_name, "Aaa");
		AppDriver.type(dialog.rootView, R.id.skill_ranks, "2");
		AppDriver.click(dialog.rootView, R.id.dialog_save);
		ListView list = list(page);
		assertEquals(40, list.getCount());
		assertEquals("2", text(page.getView(), R.id.total_ranks_used));

		// Aaa sorts first, so position 0 reopens it.
		dialog = edit(page, 0);
		assertEquals("Aaa", dialog.nameInput.getText().toString());
		assertEquals("2", dialog.ranksInput.getText().toString());
		AppDriver.type(dialog.rootView, R.id.skill_ranks, "4");
		AppDriver.click(dialog.rootView, R.id.dialog_save);
		// 4 ranks with no ability modifier or other bonus give a total of +4, and the ranks-used
		// counter follows the edit.
		assertEquals("+4", text(row(list, 0), R.id.skill_total));
		assertEquals("4", text(page.getView(), R.id.total_ranks_used));

		dialog = edit(page, 0);
		AppDriver.type(dialog.rootView, R.id.skill_name, "Bbb");
		AppDriver.click(dialog.rootView, R.id.dialog_cancel);
		assertEquals("Aaa", name(list, 0));

		dialog = edit(page, 0);
		AppDriver.click(dialog.rootView, R.id.dialog_delete);
		// Answering NO keeps the dialog open. Answering YES deletes the skill and closes the
		// dialog, so the list is back to 39 entries.
		AppDriver.answer(AppDriver.NO);
		assertTrue(dialog.getDialog().isShowing());
		AppDriver.click(dialog.rootView, R.id.dialog_delete);
		AppDriver.answer(AppDriver.YES);
		assertNull(page.getChildFragmentManager().findFragmentByTag("edit_skill"));
		assertEquals(39, list.getCount());
		assertEquals("Acrobatics", name(list, 0));
	}

	@Test
	public void totalAddsAbilityRanksMiscClassBonusAndArmorPenalty() {
		CharacterSheetFragment page = AppDriver.sheetPage("Bob", 3);
		CharacterStatistics statistics = page.getSheetData().getCharacterStatistics();
		// A dexterity score of 14 gives a +2 modifier, and the armor item puts a -2 check penalty
		// on this sheet.
		AbilityScore dexterity = new AbilityScore();
		dexterity.score = 14;
		statistics.setDexterity(dexterity);
		statistics.update();
		CharacterAcItem armor = new CharacterAcItem();
		armor.setCharacter(page.getSheetData());
		armor.setAcItemCheckPenalty(-2);
		armor.create();

		AppDriver.click(page.getView(), R.id.new_item);
		SkillEditDialogFragment dialog = AppDriver.dialog(page.getChildFragmentManager(), "create_skill");
		AppDriver.type(dialog.rootView, R.id.skill_name, "Aaa");
		dialog.abilitySpinner.setSelection(1);
		dialog.classCheck.setChecked(true);
		// idle() lets the spinner and check box listeners update the dialog before its shown
		// values are read; the ability mod of 2 matches the dexterity set above.
		AppDriver.idle();
		assertEquals("2", text(dialog.rootView, R.id.skill_ability_mod));
		// The class bonus is 0 while the skill has no ranks. With 3 ranks it becomes 3, so the
		// total is 2 + 3 + 1 + 3 = 9.
		assertEquals("0", text(dialog.rootView, R.id.skill_class_mod));
		assertEquals("+2", text(dialog.rootView, R.id.skill_total));
		AppDriver.type(dialog.rootView, R.id.skill_ranks, "3");
		AppDriver.type(dialog.rootView, R.id.skill_misc_mod, "1");
		assertEquals("3", text(dialog.rootView, R.id.skill_class_mod));
		assertEquals("+9", text(dialog.rootView, R.id.skill_total));
		// Turning on the armor check penalty applies the sheet's -2, so 9 - 2 = 7, and after
		// saving the list row shows the same total.
		AppDriver.click(dialog.rootView, R.id.skill_armor_check_penalty);
		assertEquals("-2", text(dialog.rootView, R.id.skill_armor_check_penalty_mod));
		assertEquals("+7", text(dialog.rootView, R.id.skill_total));
		AppDriver.click(dialog.rootView, R.id.dialog_save);
		assertEquals("+7", text(row(list(page), 0), R.id.skill_total));
	}

	private static ListView list(CharacterSheetFragment page) {
		return (ListView) page.getView().findViewById(android.R.id.list);
	}

	private static String name(ListView list, int position) {
		return ((CharacterSkill) list.getItemAtPosition(position)).getSkillName();
	}

	private static int icon(CharacterSheetFragment page, int id) {
		// getCreatedFromResId on the shadow returns the resource id the drawable was loaded from,
		// which is how the on and off icons are told apart.
		return Shadows.shadowOf(((ImageView) page.getView().findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Creates a skill through the new skill dialog. */
	private static void addSkill(CharacterSheetFragment page, String name, String ranks, boolean classSkill) {
		AppDriver.click(page.getView(), R.id.new_item);
		SkillEditDialogFragment dialog = AppDriver.dialog(page.getChildFragmentManager(), "create_skill");
		AppDriver.type(dialog.rootView, R.id.skill_name, name);
		AppDriver.type(dialog.rootView, R.id.skill_ranks, ranks);
		dialog.classCheck.setChecked(classSkill);
		AppDriver.click(dialog.rootView, R.id.dialog_save);
	}

	/** Long-presses the row at the position and returns the edit dialog it opens. */
	private static SkillEditDialogFragment edit(CharacterSheetFragment page, int position) {
		ListView list = list(page);
		// Calling the listener directly skips touch handling; the id passed is the adapter's id
		// for that position, as a real long press would give.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position,
				list.getItemIdAtPosition(position));
		return AppDriver.dialog(page.getChildFragmentManager(), "edit_skill");
	}
}
