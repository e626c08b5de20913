/*
 * Drives the equipment page's Weapons and Armor tabs through their dialogs on a new character, and
 * checks the rows, the expanded details, the damage-dice editor, attack rolls and the skill totals
 * that armor changes. The static helpers tab, addPart, addAxe, fillArmor and skillTotal are shared
 * with EquipmentRulesTest and InventoryTest. Each helper types into the open dialog and then
 * clicks its save button, so a dialog must be opened before the helper runs. Deletes always go
 * through a confirmation that is answered NO first and then YES.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.AppDriver.*;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.prinotix.pathfindercharactersheet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquipmentTest {

	/** Opens a new character's equipment page and taps the tab with the tag. */
	static <T extends Fragment> T tab(String tag) {
		return select((EquipmentFragment) sheetPage("Hero", 2), tag);
	}

	/** Adds a damage part through the editor's panel: count, position in dice_types, misc. */
	static void addPart(ActionDialogFragment d, String count, int die, String misc) {
		// part_action_new opens the edit panel, and part_action_delete commits it; the tests read
		// dice_types positions 0, 1 and 2 back as d4, d6 and d8.
		click(d.rootView, R.id.part_action_new);
		type(d.rootView, R.id.number_of_dices, count);
		d.diceSpinner.setSelection(die);
		type(d.rootView, R.id.misc_value, misc);
		click(d.rootView, R.id.part_action_delete);
	}

	/** Adds an attack with a bonus and damage 2d6+3, 1d4 through the dialogs. */
	static void addAxe(WeaponsFragment w) {
		click(w.getView(), R.id.new_item);
		AttackEditFragment edit = dialog(w.getChildFragmentManager(), "new_attack");
		type(edit.rootView, R.id.attack_name, "Axe");
		type(edit.rootView, R.id.attack_bonus, "5");
		click(edit.rootView, R.id.edit_action);
		ActionDialogFragment dice = dialog(edit.getChildFragmentManager(), "edit_action");
		addPart(dice, "2", 1, "3");
		addPart(dice, "1", 0, "");
		// The damage dialog is saved before the attack dialog, so the attack already holds
		// 2d6+3,1d4 when it is saved.
		click(dice.rootView, R.id.dialog_save);
		click(edit.rootView, R.id.dialog_save);
	}

	@Test
	public void attackListShowsRowsAndDetails() {
		WeaponsFragment w = tab("Weapons");
		addAxe(w);
		click(w.getView(), R.id.new_item);
		AttackEditFragment edit = dialog(w.getChildFragmentManager(), "new_attack");
		type(edit.rootView, R.id.attack_name, "Bow");
		type(edit.rootView, R.id.attack_critical, "x3");
		type(edit.rootView, R.id.attack_type, "P");
		type(edit.rootView, R.id.attack_range, "100");
		type(edit.rootView, R.id.attack_ammunition, "20");
		click(edit.rootView, R.id.dialog_save);
		ExpandableListView list = (ExpandableListView) w.getView().findViewById(R.id.expand_list);
		assertEquals(2, list.getCount());
		View axe = list.getChildAt(0), bow = list.getChildAt(1);
		assertEquals("1", text(axe, R.id.attack_number));
		assertEquals("Axe", text(axe, R.id.attack_name));
		// The roll button shows only for an attack that has damage; Bow has none, so its button is
		// GONE.
		assertEquals(View.VISIBLE, axe.findViewById(R.id.attack_roll).getVisibility());
		assertEquals("2", text(bow, R.id.attack_number));
		assertEquals(View.GONE, bow.findViewById(R.id.attack_roll).getVisibility());
		// Expanding group 0 inserts its detail row at position 1 and pushes Bow to 2; expanding
		// Bow then puts its details at 3.
		tap(list, 0);
		tap(list, 2);
		View axeDetails = list.getChildAt(1), bowDetails = list.getChildAt(3);
		// A bonus of 5 shows as +5, but an empty bonus shows as 0 with no sign, and a blank
		// critical or damage shows as -.
		assertEquals("+5", text(axeDetails, R.id.attack_bonus));
		assertEquals("-", text(axeDetails, R.id.attack_critical));
		assertEquals("2d6+3,1d4", text(axeDetails, R.id.attack_damage));
		assertEquals("0", text(bowDetails, R.id.attack_bonus));
		assertEquals("x3", text(bowDetails, R.id.attack_critical));
		assertEquals("P", text(bowDetails, R.id.attack_type));
		assertEquals("100", text(bowDetails, R.id.attack_range));
		assertEquals("20", text(bowDetails, R.id.attack_ammunition));
		assertEquals("-", text(bowDetails, R.id.attack_damage));
	}

	@Test
	public void newEditDeleteAttack() {
		WeaponsFragment w = tab("Weapons");
		ExpandableListView list = (ExpandableListView) w.getView().findViewById(R.id.expand_list);
		click(w.getView(), R.id.new_item);
		AttackEditFragment edit = dialog(w.getChildFragmentManager(), "new_attack");
		type(edit.rootView, R.id.attack_name, "Club");
		click(edit.rootView, R.id.dialog_save);
		assertEquals("Club", text(list.getChildAt(0), R.id.attack_name));
		click(w.getView(), R.id.new_item);
		edit = dialog(w.getChildFragmentManager(), "new_attack");
		type(edit.rootView, R.id.attack_name, "Spear");
		click(edit.rootView, R.id.dialog_cancel);
		assertEquals(1, list.getCount());
		// A long press opens the same dialog under edit_attack, filled from the saved attack, with
		// a blank range shown as 0.
		longPress(list, 0);
		edit = dialog(w.getChildFragmentManager(), "edit_attack");
		assertEquals("Club", text(edit.rootView, R.id.attack_name));
		assertEquals("0", text(edit.rootView, R.id.attack_range));
		type(edit.rootView, R.id.attack_name, "Mace");
		click(edit.rootView, R.id.dialog_save);
		// Saving the edit replaces the attack rather than adding one.
		assertEquals(1, list.getCount());
		assertEquals("Mace", text(list.getChildAt(0), R.id.attack_name));
		longPress(list, 0);
		edit = dialog(w.getChildFragmentManager(), "edit_attack");
		click(edit.rootView, R.id.dialog_delete);
		// Delete asks first: NO keeps the attack, and YES removes it and closes the edit dialog.
		answer(NO);
		assertEquals(1, list.getCount());
		click(edit.rootView, R.id.dialog_delete);
		answer(YES);
		assertEquals(0, list.getCount());
		assertNull(w.getChildFragmentManager().findFragmentByTag("edit_attack"));
	}

	@Test
	public void damageDiceEditor() {
		WeaponsFragment w = tab("Weapons");
		click(w.getView(), R.id.new_item);
		AttackEditFragment edit = dialog(w.getChildFragmentManager(), "new_attack");
		click(edit.rootView, R.id.edit_action);
		ActionDialogFragment d = dialog(edit.getChildFragmentManager(), "edit_action");
		ListView parts = (ListView) d.rootView.findViewById(android.R.id.list);
		addPart(d, "2", 1, "3");
		addPart(d, "1", 0, "");
		assertEquals(2, parts.getCount());
		// Row columns are the 1-based number, the dice count, the die name and the misc value.
		View row = parts.getChildAt(0);
		assertEquals("1", text(row, R.id.number));
		assertEquals("2", text(row, R.id.number_of_dices));
		assertEquals("d6", text(row, R.id.dice_type));
		assertEquals("3", text(row, R.id.misc_value));
		// Tapping a row opens the panel with that part's values, and committing writes 3 dice at
		// position 2 (d8) back into the same row.
		tap(parts, 0);
		assertEquals(View.VISIBLE, d.editPanel.getVisibility());
		assertEquals("2", text(d.rootView, R.id.number_of_dices));
		type(d.rootView, R.id.number_of_dices, "3");
		d.diceSpinner.setSelection(2);
		click(d.rootView, R.id.part_action_delete);
		assertEquals("d8", text(parts.getChildAt(0), R.id.dice_type));
		// Two clicks on part_action_new leave the panel hidden and add no part.
		click(d.rootView, R.id.part_action_new);
		click(d.rootView, R.id.part_action_new);
		assertEquals(View.GONE, d.editPanel.getVisibility());
		assertEquals(2, parts.getCount());
		// The row's own delete button asks before removing the part.
		click(parts.getChildAt(1), R.id.part_action_delete);
		answer(NO);
		assertEquals(2, parts.getCount());
		click(parts.getChildAt(1), R.id.part_action_delete);
		answer(YES);
		assertEquals(1, parts.getCount());
		click(d.rootView, R.id.dialog_save);
		// The part that is left keeps its misc of 3 from before the edit, giving 3d8+3.
		assertEquals("3d8+3", text(edit.rootView, R.id.attack_damage));
	}

	@Test
	public void attackRoll() {
		WeaponsFragment w = tab("Weapons");
		addAxe(w);
		ExpandableListView list = (ExpandableListView) w.getView().findViewById(R.id.expand_list);
		click(list.getChildAt(0), R.id.attack_roll);
		// The roll dialog is opened under the edit_attack tag.
		RollDialog roll = dialog(w.getChildFragmentManager(), "edit_attack");
		assertEquals("1d20+5", text(roll.rootView, R.id.action_d20_text));
		assertEquals("2d6+3,1d4", text(roll.rootView, R.id.action_dmg_text));
		click(roll.rootView, R.id.roll_d20);
		// The d20 shows 1 to 20 plus the bonus of 5, so a result from 6 to 25.
		int d20 = Integer.parseInt(text(roll.rootView, R.id.result_d20));
		assertTrue(d20 >= 6 && d20 <= 25);
		click(roll.rootView, R.id.roll_dmg);
		DiceRoll first = (DiceRoll) roll.adapter.getGroup(0), second = (DiceRoll) roll.adapter.getGroup(1);
		assertEquals(2, first.rolls.size());
		// Each group's total is its dice sum plus its misc, and the shown damage is the sum of
		// both group totals.
		assertEquals(first.rollSum + 3, first.total);
		assertEquals(String.valueOf(first.total + second.total), text(roll.rootView, R.id.result_dmg));
		assertEquals(View.VISIBLE, roll.list.getVisibility());
		// Rerolling row 1 gives only the second part a new rolls list, keeps the first part's list
		// object and recomputes the shown damage.
		java.util.ArrayList<Die> kept = first.rolls, old = second.rolls;
		click(roll.list.getChildAt(1), R.id.part_action_roll);
		assertSame(kept, first.rolls);
		assertNotSame(old, second.rolls);
		assertEquals(String.valueOf(first.total + second.total), text(roll.rootView, R.id.result_dmg));
	}

	/** Fills the open armor dialog: name, bonus, type, check penalty, spell failure, weight, properties. */
	static void fillArmor(ArmorEditDialog d, String... values) {
		// Values fill these ids in order, so fewer values leave the later fields as they were; at
		// most seven values fit.
		int[] ids = { R.id.item_name, R.id.item_bonus, R.id.item_type, R.id.item_check_penalty,
				R.id.item_spell_failure, R.id.item_weight, R.id.item_properties };
		for (int i = 0; i < values.length; i++)
			type(d.rootView, ids[i], values[i]);
		click(d.rootView, R.id.dialog_save);
	}

	/** The total shown in the skills page's row at the position (sorted by name). */
	static String skillTotal(ArmorFragment a, int position) {
		// FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>, so this
		// finds the skills page at position 3 through the manager that holds the equipment page.
		CharacterSheetFragment skills = (CharacterSheetFragment) a.getParentFragment().getFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewpager + ":3");
		return text(((ListView) skills.getView().findViewById(android.R.id.list)).getChildAt(position), R.id.skill_total);
	}

	@Test
	public void armorListShowsRowsAndDetails() {
		ArmorFragment a = tab("Armor");
		click(a.getView(), R.id.new_item);
		fillArmor((ArmorEditDialog) dialog(a.getChildFragmentManager(), "new_ac_item"),
				"Chain shirt", "4", "Light", "-2", "20", "25", "Silent");
		ExpandableListView list = (ExpandableListView) a.getView().findViewById(android.R.id.list);
		assertEquals(1, list.getCount());
		assertEquals("1", text(list.getChildAt(0), R.id.number));
		assertEquals("Chain shirt", text(list.getChildAt(0), R.id.armor_name));
		tap(list, 0);
		View details = list.getChildAt(1);
		// Bonus, spell failure and weight show with a plus sign, while the check penalty keeps its
		// own minus.
		assertEquals("+4", text(details, R.id.item_bonus));
		assertEquals("Light", text(details, R.id.item_type));
		assertEquals("-2", text(details, R.id.item_check_penalty));
		assertEquals("+20", text(details, R.id.item_spell_failure));
		assertEquals("+25", text(details, R.id.item_weight));
		assertEquals("Silent", text(details, R.id.item_properties));
	}

	@Test
	public void newEditDeleteArmorRefreshesSkills() {
		ArmorFragment a = tab("Armor");
		ExpandableListView list = (ExpandableListView) a.getView().findViewById(android.R.id.list);
		// With no armor, the first skill's total is 0.
		assertEquals("0", skillTotal(a, 0));
		click(a.getView(), R.id.new_item);
		fillArmor((ArmorEditDialog) dialog(a.getChildFragmentManager(), "new_ac_item"), "Shield", "", "", "-1");
		assertEquals("Shield", text(list.getChildAt(0), R.id.armor_name));
		assertEquals("-1", skillTotal(a, 0));
		click(a.getView(), R.id.new_item);
		ArmorEditDialog d = dialog(a.getChildFragmentManager(), "new_ac_item");
		type(d.rootView, R.id.item_name, "Plate");
		click(d.rootView, R.id.dialog_cancel);
		assertEquals(1, list.getCount());
		longPress(list, 0);
		d = dialog(a.getChildFragmentManager(), "edit_ac_item");
		assertEquals("Shield", text(d.rootView, R.id.item_name));
		// A bonus left blank reads back as 0 in the edit dialog.
		assertEquals("0", text(d.rootView, R.id.item_bonus));
		// Only the first four fields are retyped; the penalty of -3 replaces the old -1 instead of
		// adding to it.
		fillArmor(d, "Tower shield", "4", "", "-3");
		assertEquals("Tower shield", text(list.getChildAt(0), R.id.armor_name));
		assertEquals("-3", skillTotal(a, 0));
		longPress(list, 0);
		d = dialog(a.getChildFragmentManager(), "edit_ac_item");
		click(d.rootView, R.id.dialog_delete);
		answer(NO);
		assertEquals(1, list.getCount());
		click(d.rootView, R.id.dialog_delete);
		answer(YES);
		assertEquals(0, list.getCount());
		// Deleting the armor brings the skill total back to 0.
		assertEquals("0", skillTotal(a, 0));
	}
}
