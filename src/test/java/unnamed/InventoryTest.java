/*
 * Drives the inventory page of a new character: adding, editing and deleting gear, the description
 * popup, the total weight and the money dialog. fillGear and addGear type into the gear dialog and
 * save it. Money is changed through per-coin add buttons and direct totals. A change reaches the
 * page and the database only when the whole dialog is saved with valid values.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.AppDriver.*;
import static unnamed.EquipmentTest.*;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.prinotix.pathfindercharactersheet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

	/** Fills the open gear dialog: name, amount, weight, description; then saves. */
	static void fillGear(GearEditFragment d, String... values) {
		// Values fill these ids in order, and the dialog is saved even when fewer than four values
		// are given, so the fields left out keep their defaults.
		int[] ids = { R.id.item_name, R.id.item_amount, R.id.item_weight, R.id.item_description };
		for (int i = 0; i < values.length; i++)
			type(d.rootView, ids[i], values[i]);
		click(d.rootView, R.id.dialog_save);
	}

	static void addGear(InventoryFragment page, String... values) {
		click(page.getView(), R.id.new_item);
		fillGear((GearEditFragment) dialog(page.getChildFragmentManager(), "new_gear"), values);
	}

	static ListView gear(InventoryFragment page) {
		return (ListView) page.getView().findViewById(android.R.id.list);
	}

	@Test
	public void gearListShowsItemsTotalWeightAndMoney() {
		InventoryFragment page = sheetPage("Hero", 4);
		addGear(page, "Rope", "2", "10", "Silk, 50 ft.");
		addGear(page, "Torch", "5", "1");
		View rope = gear(page).getChildAt(0), torch = gear(page).getChildAt(1);
		assertEquals("1", text(rope, R.id.number));
		assertEquals("Rope", text(rope, R.id.item_name));
		assertEquals("10", text(rope, R.id.item_weight));
		assertEquals("2", text(rope, R.id.item_amount));
		assertEquals(View.VISIBLE, rope.findViewById(R.id.show_description).getVisibility());
		assertEquals("2", text(torch, R.id.number));
		// Without a description, the info icon is INVISIBLE rather than GONE.
		assertEquals(View.INVISIBLE, torch.findViewById(R.id.show_description).getVisibility());
		// The total weight is 11, the weights 10 + 1, which are not multiplied by the amounts 2
		// and 5.
		assertEquals("11", text(page.getView(), R.id.weight_total));
		for (int id : new int[] { R.id.money_cp, R.id.money_gp, R.id.money_sp, R.id.money_pp })
			assertEquals("0", text(page.getView(), id));
	}

	@Test
	public void gearDescriptionPopup() {
		InventoryFragment page = sheetPage("Hero", 4);
		addGear(page, "Rope", "1", "10", "Silk, 50 ft.");
		click(gear(page).getChildAt(0), R.id.show_description);
		AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(popup.isShowing());
		assertEquals("Rope", text(popup.getWindow().getDecorView(), R.id.title));
		assertEquals("Silk, 50 ft.", text(popup.getWindow().getDecorView(), R.id.description));
		click(popup.getWindow().getDecorView(), R.id.close);
		assertFalse(popup.isShowing());
	}

	@Test
	public void newEditDeleteGear() {
		InventoryFragment page = sheetPage("Hero", 4);
		ListView list = gear(page);
		click(page.getView(), R.id.new_item);
		GearEditFragment d = dialog(page.getChildFragmentManager(), "new_gear");
		// A name of only spaces is refused and the dialog stays open, so the same dialog is filled
		// again and saved.
		fillGear(d, " ");
		assertTrue(marked(d.rootView, R.id.item_name));
		assertTrue(d.getDialog().isShowing());
		assertEquals(0, list.getCount());
		fillGear(d, "Rope");
		// A blank amount or weight shows as 0.
		assertEquals("0", text(list.getChildAt(0), R.id.item_amount));
		assertEquals("0", text(list.getChildAt(0), R.id.item_weight));
		click(page.getView(), R.id.new_item);
		d = dialog(page.getChildFragmentManager(), "new_gear");
		type(d.rootView, R.id.item_name, "Torch");
		click(d.rootView, R.id.dialog_cancel);
		assertEquals(1, list.getCount());
		longPress(list, 0);
		d = dialog(page.getChildFragmentManager(), "edit_gear");
		assertEquals("Rope", text(d.rootView, R.id.item_name));
		fillGear(d, "Chain", "1", "2");
		assertEquals(1, list.getCount());
		assertEquals("Chain", text(list.getChildAt(0), R.id.item_name));
		// The edit replaces Rope's weight, so the total is Chain's 2.
		assertEquals("2", text(page.getView(), R.id.weight_total));
		longPress(list, 0);
		d = dialog(page.getChildFragmentManager(), "edit_gear");
		click(d.rootView, R.id.dialog_delete);
		answer(NO);
		assertEquals(1, list.getCount());
		click(d.rootView, R.id.dialog_delete);
		answer(YES);
		assertEquals(0, list.getCount());
		assertEquals("0", text(page.getView(), R.id.weight_total));
	}

	@Test
	public void moneyAddAndSave() {
		InventoryFragment page = sheetPage("Hero", 4);
		click(page.getView(), R.id.edit_money);
		MoneyEditFragment d = dialog(page.getChildFragmentManager(), "edit_money");
		int[] inputs = { R.id.add_cp_value, R.id.add_gp_value, R.id.add_sp_value, R.id.add_pp_value };
		int[] adds = { R.id.add_cp, R.id.add_gp, R.id.add_sp, R.id.add_pp };
		int[] totals = { R.id.money_cp, R.id.money_gp, R.id.money_sp, R.id.money_pp };
		for (int i = 0; i < 4; i++) {
			type(d.rootView, inputs[i], String.valueOf(10 + i));
			click(d.rootView, adds[i]);
			// Each add moves the typed amount into that coin's total and clears the input; cp, gp,
			// sp and pp get 10 to 13.
			assertEquals(String.valueOf(10 + i), text(d.rootView, totals[i]));
			assertEquals("", text(d.rootView, inputs[i]));
		}
		type(d.rootView, R.id.add_gp_value, "-4");
		click(d.rootView, R.id.add_gp);
		assertEquals("7", text(d.rootView, R.id.money_gp));
		type(d.rootView, R.id.add_sp_value, "-13");
		click(d.rootView, R.id.add_sp);
		// 12 - 13 would go below zero, so silver stays 12, the notice shows and both silver fields
		// are marked.
		assertEquals("12", text(d.rootView, R.id.money_sp));
		assertEquals(View.VISIBLE, d.rootView.findViewById(R.id.notification_money).getVisibility());
		assertEquals("Sp should be between 0 and 99.999.999", text(d.rootView, R.id.notification_money));
		assertTrue(marked(d.rootView, R.id.money_sp) && marked(d.rootView, R.id.add_sp_value));
		type(d.rootView, R.id.money_pp, " ");
		click(d.rootView, R.id.dialog_save);
		// A blank total blocks the save, and the page still shows the old money.
		assertTrue(marked(d.rootView, R.id.money_pp));
		assertEquals("0", text(page.getView(), R.id.money_cp));
		type(d.rootView, R.id.money_pp, "20");
		type(d.rootView, R.id.money_cp, "10000000000");
		click(d.rootView, R.id.dialog_save);
		// 10000000000 is above 99999999, so the dialog stays open with copper marked.
		assertTrue(d.isAdded() && marked(d.rootView, R.id.money_cp));
		type(d.rootView, R.id.money_cp, "10");
		click(d.rootView, R.id.dialog_save);
		// Only a valid save closes the dialog, stores the money and updates the page to 10, 7, 12
		// and 20.
		assertFalse(d.isAdded());
		assertEquals(20, DatabaseModel.queryAll(CharacterInfo.class).get(0).getMoney().platinum);
		String[] shown = { "10", "7", "12", "20" };
		for (int i = 0; i < 4; i++)
			assertEquals(shown[i], text(page.getView(), totals[i]));
		click(page.getView(), R.id.edit_money);
		d = dialog(page.getChildFragmentManager(), "edit_money");
		// The reopened dialog starts from the saved money, and a cancelled change leaves the page
		// as it was.
		assertEquals("7", text(d.rootView, R.id.money_gp));
		type(d.rootView, R.id.money_gp, "99");
		click(d.rootView, R.id.dialog_cancel);
		assertEquals("7", text(page.getView(), R.id.money_gp));
	}
}
