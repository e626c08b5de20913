/*
 * Runs one shared list scenario on the feats, special abilities and notes pages of a character
 * sheet. runPage creates items and checks that a blank name is refused, then opens the description
 * popup, edits with cancel and with save, and deletes with NO and then YES. The helpers lay the
 * list out again before every read, because rows change after each dialog. Each test ends by
 * checking that exactly one item is stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppDriver.*;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FsaTest {

	private static ListView list(Fragment page) {
		ListView list = (ListView) page.getView().findViewById(android.R.id.list);
		// ListView builds its row views only during layout, so the list is measured and laid out
		// here before getChildAt is used.
		list.measure(0, 0);
		list.layout(0, 0, 480, 2000);
		return list;
	}

	/** Text of the row's name, and whether its info icon shows. */
	private static String row(Fragment page, int position) {
		View row = list(page).getChildAt(position);
		return text(row, R.id.item_name) + (row.findViewById(R.id.show_description).getVisibility() == View.VISIBLE ? "+" : "");
	}

	private static BaseDialogFragment longPress(Fragment page, int position, String tag) {
		ListView list = list(page);
		// Calls the list's long-click listener directly with the row, position and id, as a real
		// long press would.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, list.getItemIdAtPosition(position));
		return dialog(page.getChildFragmentManager(), tag);
	}

	/**
	 * Returns the dialog even when the save is refused, so callers can check that it is still
	 * open.
	 */
	private static BaseDialogFragment create(Fragment page, int button, String tag, String name, String description) {
		click(page.getView(), button);
		BaseDialogFragment d = dialog(page.getChildFragmentManager(), tag);
		type(d.rootView, R.id.item_name, name);
		type(d.rootView, R.id.item_description, description);
		click(d.rootView, R.id.dialog_save);
		return d;
	}

	/**
	 * The list jobs shared by the three pages: new (blank name refused), popup, edit, cancel, delete (no, then yes).
	 * first and second are the names in list order after creating "Alpha" then "Beta".
	 */
	private static void runPage(Fragment page, int newButton, String newTag, String editTag, String newTitle,
			String editTitle, String first, String second) {
		// A name of only spaces is refused: the field gets the wrong-input background and the
		// dialog stays open, so that same dialog is filled and saved next.
		BaseDialogFragment d = create(page, newButton, newTag, "  ", "ignored");
		assertEquals(newTitle, text(d.rootView, R.id.dialog_title));
		assertEquals(R.drawable.table_cell_edittext_wrong,
				Shadows.shadowOf(d.rootView.findViewById(R.id.item_name).getBackground()).getCreatedFromResId());
		assertTrue(d.getDialog().isShowing());
		type(d.rootView, R.id.item_name, "Alpha");
		type(d.rootView, R.id.item_description, "Text of alpha");
		click(d.rootView, R.id.dialog_save);
		assertNull(page.getChildFragmentManager().findFragmentByTag(newTag));
		create(page, newButton, newTag, "Beta", "");
		assertEquals(2, list(page).getCount());
		assertEquals("1", text(list(page).getChildAt(0), R.id.number));
		assertEquals(first + "," + second, row(page, 0) + "," + row(page, 1));

		// Alpha is the only item with a description, so its + marker finds its row in either list
		// order.
		int alpha = first.equals("Alpha+") ? 0 : 1;
		click(list(page).getChildAt(alpha), R.id.show_description);
		AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Alpha", ((TextView) popup.findViewById(R.id.title)).getText().toString());
		assertEquals("Text of alpha", ((TextView) popup.findViewById(R.id.description)).getText().toString());
		popup.findViewById(R.id.close).performClick();
		assertFalse(popup.isShowing());

		// Editing Beta: cancel keeps the old name, and save renames it to Gamma and adds a
		// description, which shows the info icon.
		d = longPress(page, 1 - alpha, editTag);
		assertEquals(editTitle, text(d.rootView, R.id.dialog_title));
		assertEquals("Beta", text(d.rootView, R.id.item_name));
		type(d.rootView, R.id.item_name, "Gamma");
		click(d.rootView, R.id.dialog_cancel);
		assertEquals("Beta", row(page, 1 - alpha));
		d = longPress(page, 1 - alpha, editTag);
		type(d.rootView, R.id.item_name, "Gamma");
		type(d.rootView, R.id.item_description, "Now described");
		click(d.rootView, R.id.dialog_save);
		assertEquals("Gamma+", row(page, 1 - alpha));

		// Deleting Alpha: NO keeps the dialog open with both rows, and YES leaves only Gamma at
		// the top.
		d = longPress(page, alpha, editTag);
		click(d.rootView, R.id.dialog_delete);
		AppDriver.answer(AppDriver.NO);
		assertTrue(d.getDialog().isShowing());
		assertEquals(2, list(page).getCount());
		click(d.rootView, R.id.dialog_delete);
		AppDriver.answer(AppDriver.YES);
		assertEquals(1, list(page).getCount());
		assertEquals("Gamma+", row(page, 0));
	}

	@Test
	public void feats() {
		FeatsFragment page = AppDriver.sheetPage("Ayla", 5);
		runPage(page, R.id.new_feat, "new_feat", "edit_feat", "New feat", "Edit feat", "Alpha+", "Beta");
		// After the delete, only one feat is stored.
		assertEquals(1, page.getSheetData().getCharacterFeats().size());
	}

	@Test
	public void specialAbilities() {
		SpecialAbilityListFragment page = AppDriver.sheetPage("Ayla", 6);
		runPage(page, R.id.new_feat, "new_special_ability", "edit_special_ability", "New special ability",
				"Edit special ability", "Alpha+", "Beta");
		assertEquals(1, page.getSheetData().getCharacterSpecialAbilities().size());
	}

	@Test
	public void notesNewestFirst() {
		NotesFragment page = AppDriver.sheetPage("Ayla", 8);
		// Notes list the newest item first, so Beta comes before Alpha.
		runPage(page, R.id.new_note, "new_note", "edit_note", "New note", "Edit note", "Beta", "Alpha+");
		assertEquals(1, page.getSheetData().getCharacterNotes().size());
	}
}
