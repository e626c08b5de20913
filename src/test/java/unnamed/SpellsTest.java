/*
 * Checks both tabs of the spells page (sheet page 7): the spell list grouped into ten levels and
 * the per-level spell info table. addSpell adds a spell through the "new_spell" dialog. edit
 * reopens one by long-pressing its flat position in the ExpandableListView and fetching the dialog
 * under the "edit_attack" tag. Flat positions count every group header plus the children of
 * expanded groups only, so tests expand a group before addressing its spells. The info tests fill
 * EditSpellInfoDialog's per-level input lists, then check the table rows and the BoardSlot values
 * stored in CharacterInfo.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppDriver.*;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The spells page (sheet page 7): the spell list by level, the spell dialog, the spell info table
 * and its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SpellsTest {

	@Test
	public void listsSpellsByLevelWithTheirDescription() {
		SpellListFragment spells = select(AppDriver.sheetPage("Bob", 7), "Spells");
		ExpandableListView list = spells.listView;
		// One group per spell level, 0 through 9, exists before any spell is added.
		assertEquals(10, list.getExpandableListAdapter().getGroupCount());
		addSpell(spells, "Light", 3, "Glows");
		addSpell(spells, "Dark", 3, "");

		// With no group expanded, flat position n is the header of level n.
		View level0 = row(list, 0);
		assertEquals("Lvl : 0", text(level0, R.id.level));
		assertEquals("Spells : 0", text(level0, R.id.spells_count));
		// An empty level hides its group indicator; level 3, holding two spells, shows it with a
		// count of 2.
		assertEquals(View.INVISIBLE, level0.findViewById(R.id.group_indicator).getVisibility());
		View level3 = row(list, 3);
		assertEquals("Spells : 2", text(level3, R.id.spells_count));
		assertEquals(View.VISIBLE, level3.findViewById(R.id.group_indicator).getVisibility());

		// Expanding level 3 puts its children right after its header, at flat positions 4 and 5,
		// numbered 1 and 2 in the order they were added.
		list.performItemClick(level3, 3, list.getItemIdAtPosition(3));
		assertTrue(list.isGroupExpanded(3));
		View light = row(list, 4);
		assertEquals("1", text(light, R.id.number));
		assertEquals("Light", text(light, R.id.item_name));
		View dark = row(list, 5);
		assertEquals("2", text(dark, R.id.number));
		assertEquals("Dark", text(dark, R.id.item_name));
		// Dark was added with an empty description, so its description button is hidden.
		assertEquals(View.INVISIBLE, dark.findViewById(R.id.show_description).getVisibility());
		light = row(list, 4);
		AppDriver.click(light, R.id.show_description);
		// The description opens as an AlertDialog whose decor view holds the spell name as title
		// and its description text; close dismisses it.
		AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Light", text(popup.getWindow().getDecorView(), R.id.title));
		assertEquals("Glows", text(popup.getWindow().getDecorView(), R.id.description));
		AppDriver.click(popup.getWindow().getDecorView(), R.id.close);
		assertFalse(popup.isShowing());
	}

	@Test
	public void createsEditsAndDeletesASpell() {
		SpellListFragment spells = select(AppDriver.sheetPage("Bob", 7), "Spells");
		ExpandableListView list = spells.listView;
		AppDriver.click(spells.getView(), R.id.new_spell);
		SpellEditDialogFragment dialog = AppDriver.dialog(spells.getChildFragmentManager(), "new_spell");
		// Saving with no name is refused: the dialog stays open and the name field gets the
		// wrong-input background.
		AppDriver.click(dialog.rootView, R.id.dialog_save);
		assertTrue(dialog.getDialog().isShowing());
		assertEquals(R.drawable.table_cell_edittext_wrong,
				Shadows.shadowOf(dialog.nameInput.getBackground()).getCreatedFromResId());
		AppDriver.type(dialog.rootView, R.id.item_name, "Light");
		AppDriver.type(dialog.rootView, R.id.item_description, "Glows");
		dialog.levelSpinner.setSelection(3);
		AppDriver.click(dialog.rootView, R.id.dialog_save);
		// Spinner position 3 files the spell under group 3.
		assertEquals(1, list.getExpandableListAdapter().getChildrenCount(3));

		list.expandGroup(3);
		// With only group 3 expanded, its first child sits at flat position 4, right after headers
		// 0 to 3.
		dialog = edit(spells, 4);
		assertEquals("Light", dialog.nameInput.getText().toString());
		assertEquals(3, dialog.levelSpinner.getSelectedItemPosition());
		assertEquals("Glows", dialog.descriptionInput.getText().toString());
		// Saving with level 5 moves the spell out of group 3 and into group 5.
		dialog.levelSpinner.setSelection(5);
		AppDriver.click(dialog.rootView, R.id.dialog_save);
		assertEquals(0, list.getExpandableListAdapter().getChildrenCount(3));
		assertEquals(1, list.getExpandableListAdapter().getChildrenCount(5));

		list.expandGroup(5);
		// Group 3 is still expanded but empty, so headers 0 to 5 take positions 0 to 5 and Light,
		// the first child of group 5, is at position 6.
		dialog = edit(spells, 6);
		AppDriver.type(dialog.rootView, R.id.item_name, "Dark");
		// Cancel discards the rename, so the stored child is still Light.
		AppDriver.click(dialog.rootView, R.id.dialog_cancel);
		assertEquals("Light", ((Spell) list.getExpandableListAdapter().getChild(5, 0)).getName());

		dialog = edit(spells, 6);
		AppDriver.click(dialog.rootView, R.id.dialog_delete);
		// NO keeps the dialog open. YES deletes the spell and closes the dialog, which leaves
		// level 5 empty.
		AppDriver.answer(AppDriver.NO);
		assertTrue(dialog.getDialog().isShowing());
		AppDriver.click(dialog.rootView, R.id.dialog_delete);
		AppDriver.answer(AppDriver.YES);
		assertNull(spells.getChildFragmentManager().findFragmentByTag("edit_attack"));
		assertEquals(0, list.getExpandableListAdapter().getChildrenCount(5));
	}

	@Test
	public void groupsSpellsByTheirLevel() {
		SpellListFragment spells = select(AppDriver.sheetPage("Bob", 7), "Spells");
		addSpell(spells, "Light", 0, "");
		addSpell(spells, "Wish", 9, "");
		addSpell(spells, "Gate", 9, "");
		SpellListAdapter adapter = (SpellListAdapter) spells.listView.getExpandableListAdapter();
		// Collecting the count of every level lets one string check the whole spread: Light at
		// level 0 and two spells at level 9.
		int[] counts = new int[10];
		for (int level = 0; level < 10; level++) {
			counts[level] = adapter.getChildrenCount(level);
		}
		assertEquals("[1, 0, 0, 0, 0, 0, 0, 0, 0, 2]", java.util.Arrays.toString(counts));
		// Within a level, spells keep the order they were added in.
		assertEquals("Wish", ((Spell) adapter.getChild(9, 0)).getName());
		assertEquals("Gate", ((Spell) adapter.getChild(9, 1)).getName());
	}

	@Test
	public void showsOneInfoRowPerLevel() {
		SpellsInfoFragment info = select(AppDriver.sheetPage("Bob", 7), "Info");
		ListView list = (ListView) info.getView().findViewById(R.id.list1);
		// The info tab has one row per level. Level 0 shows "0" in each column and hides its bonus
		// column; level 1 is labelled "1st" and shows it.
		assertEquals(10, list.getCount());
		View level0 = row(list, 0);
		assertEquals("0", text(level0, R.id.spell_level));
		assertEquals("0", text(level0, R.id.spells_known));
		assertEquals("0", text(level0, R.id.spell_save_dc));
		assertEquals("0", text(level0, R.id.spells_per_day));
		assertEquals(View.INVISIBLE, level0.findViewById(R.id.spells_bonus).getVisibility());
		View level1 = row(list, 1);
		assertEquals("1st", text(level1, R.id.spell_level));
		assertEquals(View.VISIBLE, level1.findViewById(R.id.spells_bonus).getVisibility());
	}

	@Test
	public void editsTheSpellInfo() {
		SpellsInfoFragment info = select(AppDriver.sheetPage("Bob", 7), "Info");
		EditSpellInfoDialog dialog = editInfo(info);
		// Index 2 of each input list belongs to the level 2 row.
		EditText known = dialog.spellsKnownInputs.get(2);
		EditText dc = dialog.spellSaveDcInputs.get(2);
		assertEquals("0", known.getText().toString());
		known.setText("4");
		dc.setText("15");
		dialog.spellsPerDayInputs.get(2).setText("3");
		dialog.spellsBonusInputs.get(2).setText("1");
		// Blanking the DC while it has focus and then moving focus away restores its last value,
		// 15, instead of keeping the blank.
		dc.requestFocus();
		dc.setText("");
		known.requestFocus();
		assertEquals("15", dc.getText().toString());
		// Level 1's spells per day is blanked without leaving the field; saving stores it as 0, as
		// the reopened dialog shows.
		dialog.spellsPerDayInputs.get(1).setText("");
		AppDriver.click(dialog.rootView, R.id.dialog_save);
		assertNull(info.getChildFragmentManager().findFragmentByTag("edit_spell_info"));

		View level2 = row((ListView) info.getView().findViewById(R.id.list1), 2);
		assertEquals("4", text(level2, R.id.spells_known));
		assertEquals("15", text(level2, R.id.spell_save_dc));
		assertEquals("3", text(level2, R.id.spells_per_day));
		assertEquals("1", text(level2, R.id.spells_bonus));
		dialog = editInfo(info);
		assertEquals("15", dialog.spellSaveDcInputs.get(2).getText().toString());
		assertEquals("0", dialog.spellsPerDayInputs.get(1).getText().toString());
	}

	@Test
	public void spellInfoReadsBackWhole() {
		SpellsInfoFragment info = select(AppDriver.sheetPage("Bob", 7), "Info");
		EditSpellInfoDialog dialog = editInfo(info);
		ArrayList<ArrayList<EditText>> columns = new ArrayList<ArrayList<EditText>>();
		columns.add(dialog.spellsKnownInputs);
		columns.add(dialog.spellSaveDcInputs);
		columns.add(dialog.spellsPerDayInputs);
		columns.add(dialog.spellsBonusInputs);
		for (int level = 0; level < 10; level++) {
			for (int column = 0; column < 4; column++) {
				// Every cell gets a distinct number, level * 4 + column + 1, so a shifted or
				// swapped column would show: level 2's DC (column 1) gets 10 and level 9's bonus
				// gets 40.
				columns.get(column).get(level).setText(String.valueOf(level * 4 + column + 1));
			}
		}
		AppDriver.click(dialog.rootView, R.id.dialog_save);

		CharacterInfo stored = info.getCharacter().getCharacterInfo().read();
		ArrayList<BoardSlot> slots = stored.getSpellInfo().slots;
		for (int level = 0; level < 10; level++) {
			BoardSlot slot = slots.get(level);
			assertEquals(level * 4 + 1, slot.spellsKnown);
			assertEquals(level * 4 + 2, slot.saveDc);
			// valueThree has no input in the dialog and reads back as 0, between the save DC and
			// the spells per day.
			assertEquals(0, slot.valueThree);
			assertEquals(level * 4 + 3, slot.spellsPerDay);
			assertEquals(level * 4 + 4, slot.bonusSpells);
		}
		// Level 9's bonus, 9 * 4 + 3 + 1 = 40, appears in the last table row.
		assertEquals("40", text(row((ListView) info.getView().findViewById(R.id.list1), 9), R.id.spells_bonus));
	}

	/** Creates a spell through the new spell dialog. */
	private static void addSpell(SpellListFragment spells, String name, int level, String description) {
		AppDriver.click(spells.getView(), R.id.new_spell);
		SpellEditDialogFragment dialog = AppDriver.dialog(spells.getChildFragmentManager(), "new_spell");
		AppDriver.type(dialog.rootView, R.id.item_name, name);
		AppDriver.type(dialog.rootView, R.id.item_description, description);
		((Spinner) dialog.rootView.findViewById(R.id.item_level)).setSelection(level);
		AppDriver.click(dialog.rootView, R.id.dialog_save);
	}

	/** Long-presses the spell row at the flat position and returns the edit dialog it opens. */
	private static SpellEditDialogFragment edit(SpellListFragment spells, int position) {
		ExpandableListView list = spells.listView;
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position,
				list.getItemIdAtPosition(position));
		return AppDriver.dialog(spells.getChildFragmentManager(), "edit_attack");
	}

	private static EditSpellInfoDialog editInfo(SpellsInfoFragment info) {
		AppDriver.click(info.getView(), R.id.edit_info);
		return AppDriver.dialog(info.getChildFragmentManager(), "edit_spell_info");
	}
}
