/*
 * Drives a fresh character's profile page through Robolectric and checks three things: what the
 * page shows, what its edit dialogs accept or refuse, and what is stored in the character_info
 * row. Each test opens the page with AppDriver.sheetPage and uses open() to press a button and
 * fetch the dialog fragment it shows under a tag. It then types into the dialog and presses save
 * or cancel. Results are checked in the page's views, in the record from stored() and in the raw
 * column text from raw(). The class helpers reach rows by index, so they depend on classList()
 * laying out the ListView first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppDriver.*;

import android.view.View;
import android.widget.ListView;

import com.prinotix.pathfindercharactersheet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	/**
	 * Clicks the button in the page view, then looks the dialog up by tag in the page's child
	 * fragment manager, so the tag given here must match the one the page shows the dialog under.
	 */
	private static BaseDialogFragment open(ProfileFragment page, int button, String tag) {
		click(page.getView(), button);
		return dialog(page.getChildFragmentManager(), tag);
	}

	/**
	 * Returns what read() yields for the sheet's CharacterInfo, so assertions check the stored
	 * record rather than the dialog's fields.
	 */
	private static CharacterInfo stored(ProfileFragment page) {
		return (CharacterInfo) page.getSheetData().getCharacterInfo().read();
	}

	/** The raw stored text of a character_info column. */
	private static String raw(ProfileFragment page, String column) throws Exception {
		CharacterInfo info = page.getSheetData().getCharacterInfo();
		com.j256.ormlite.dao.Dao<CharacterInfo, Long> dao = DatabaseModel.getDao(info);
		// The column name is spliced into the SQL text while the row id is bound to the ?
		// placeholder. getFirstResult()[0] is the single selected column of the first row, for
		// example "1:0:1000:0" for a new character's character_level.
		return dao.queryRaw("select " + column + " from character_info where id = ?", String.valueOf(dao.extractId(info)))
				.getFirstResult()[0];
	}

	private static ListView classList(ClassEditDialog d) {
		ListView list = (ListView) d.rootView.findViewById(android.R.id.list);
		// A ListView only creates row views once it is measured and laid out, so without these two
		// calls getChildAt would find no rows; 1000 pixels of height leave room for the few
		// entries these tests add.
		list.measure(0, 0);
		list.layout(0, 0, 480, 1000);
		return list;
	}

	private static void editClass(ClassEditDialog d, int position, String level, String name) {
		// A negative position starts a new entry through class_new. Otherwise clicking the row
		// loads that entry into the editor, then level and name are typed and class_edit commits
		// them.
		if (position < 0)
			click(d.rootView, R.id.class_new);
		else
			classList(d).performItemClick(classList(d).getChildAt(position), position, 0);
		type(d.rootView, R.id.class_level, level);
		type(d.rootView, R.id.class_name, name);
		click(d.rootView, R.id.class_edit);
	}

	private static void deleteClass(ClassEditDialog d, int position) {
		// The delete icon sits inside the row view, and the entry is only removed once the
		// confirmation is answered YES.
		click(classList(d).getChildAt(position), R.id.class_delete);
		AppDriver.answer(AppDriver.YES);
	}

	/**
	 * ROWS, SHOWN and FIELDS are parallel arrays of twelve ids each: index i names the same
	 * profile attribute as the page row, its shown text and the dialog's input, so index 1 is the
	 * player entry in all three.
	 */
	private static final int[] ROWS = { R.id.row1, R.id.row2, R.id.row4, R.id.row5, R.id.row6, R.id.row7, R.id.row8,
			R.id.row9, R.id.row10, R.id.row11, R.id.row12, R.id.row13 };
	private static final int[] SHOWN = { R.id.character_alignment_show, R.id.character_player_show,
			R.id.character_deity_show, R.id.character_homeland_show, R.id.character_race_show, R.id.character_size_show,
			R.id.character_gender_show, R.id.character_age_show, R.id.character_height_show,
			R.id.character_weight_show, R.id.character_hair_show, R.id.character_eyes_show };
	private static final int[] FIELDS = { R.id.character_alignment_edit, R.id.character_player_edit,
			R.id.character_deity_edit, R.id.character_homeland_edit, R.id.character_race_edit, R.id.character_size_edit,
			R.id.character_gender_edit, R.id.character_age_edit, R.id.character_height_edit,
			R.id.character_weight_edit, R.id.character_hair_edit, R.id.character_eyes_edit };

	@Test
	public void showsNameClassesLevelAndHidesBlankRows() {
		ProfileFragment page = AppDriver.sheetPage("Ayla", 0);
		View v = page.getView();
		assertEquals("Ayla", text(v, R.id.character_name_show));
		// A character with no classes shows "-" and starts at level 1 with 0 XP and 1000 XP to the
		// next level.
		assertEquals("-", text(v, R.id.character_class_show));
		assertEquals("1", text(v, R.id.character_level_show));
		assertEquals("0", text(v, R.id.experience_points));
		assertEquals("1000", text(v, R.id.experience_points_next));
		// Every profile row stays hidden while its value is blank.
		for (int row : ROWS)
			assertEquals(View.GONE, v.findViewById(row).getVisibility());
	}

	@Test
	public void editInfoSavesAndCancelDiscards() {
		ProfileFragment page = AppDriver.sheetPage("Ayla", 0);
		View v = page.getView();
		BaseDialogFragment d = open(page, android.R.id.edit, "edit_info");
		for (int i = 0; i < 12; i++)
			type(d.rootView, FIELDS[i], i == 1 ? " " : "v" + i);
		click(d.rootView, R.id.dialog_save);
		for (int i = 0; i < 12; i++) {
			assertEquals(i == 1 ? View.GONE : View.VISIBLE, v.findViewById(ROWS[i]).getVisibility());
			assertEquals(i == 1 ? "" : "v" + i, text(v, SHOWN[i]));
		}
		assertEquals("v11", stored(page).getCharacterEyes());

		// Reopening the dialog shows the saved text, including the lone space in field 1.
		d = open(page, android.R.id.edit, "edit_info");
		for (int i = 0; i < 12; i++)
			assertEquals(i == 1 ? " " : "v" + i, text(d.rootView, FIELDS[i]));
		// These edits are cancelled below, so row 0 must stay visible and reopen as "v0", and row
		// 1 must stay hidden and reopen as " ".
		type(d.rootView, FIELDS[0], "");
		type(d.rootView, FIELDS[1], "Bob");
		click(d.rootView, R.id.dialog_cancel);
		assertEquals(View.VISIBLE, v.findViewById(ROWS[0]).getVisibility());
		assertEquals(View.GONE, v.findViewById(ROWS[1]).getVisibility());
		d = open(page, android.R.id.edit, "edit_info");
		assertEquals("v0", text(d.rootView, FIELDS[0]));
		assertEquals(" ", text(d.rootView, FIELDS[1]));
	}

	@Test
	public void editLevelAddsExperienceAndLevelsUp() throws Exception {
		ProfileFragment page = AppDriver.sheetPage("Ayla", 0);
		LevelEditDialog d = (LevelEditDialog) open(page, R.id.edit_level, "edit_level");
		assertEquals("1", text(d.rootView, R.id.level));
		// 900 XP stays under the 1000 threshold, so no notice shows. The next 200 bring the total
		// to 1100, which passes 1000, so the level becomes 2 and next_exp is marked for a new
		// threshold.
		type(d.rootView, R.id.add_xp_value, "900");
		click(d.rootView, R.id.add_xp);
		assertEquals("900", text(d.rootView, R.id.now_exp));
		assertEquals(View.GONE, d.levelUpNotice.getVisibility());
		type(d.rootView, R.id.add_xp_value, "200");
		click(d.rootView, R.id.add_xp);
		assertEquals("1100", text(d.rootView, R.id.now_exp));
		assertEquals("2", text(d.rootView, R.id.level));
		assertEquals(View.VISIBLE, d.levelUpNotice.getVisibility());
		assertTrue(marked(d.rootView, R.id.next_exp));
		// A further 100 XP (1200 in all) leaves the level at 2 until a new threshold is entered.
		type(d.rootView, R.id.add_xp_value, "100");
		click(d.rootView, R.id.add_xp);
		assertEquals("2", text(d.rootView, R.id.level));
		type(d.rootView, R.id.next_exp, "3000");
		click(d.rootView, R.id.dialog_save);
		View v = page.getView();
		assertEquals("2", text(v, R.id.character_level_show));
		assertEquals("1200", text(v, R.id.experience_points));
		assertEquals("3000", text(v, R.id.experience_points_next));
		// The stored column packs, colon separated, level 2, 1000, the typed threshold 3000 and
		// the 1200 XP.
		assertEquals("2:1000:3000:1200", raw(page, "character_level"));
		assertNull(page.getChildFragmentManager().findFragmentByTag("edit_level"));
	}

	@Test
	public void editClassesAddEditDeleteSaveAndCancel() throws Exception {
		ProfileFragment page = AppDriver.sheetPage("Ayla", 0);
		ClassEditDialog d = (ClassEditDialog) open(page, R.id.edit_class, "edit_class");
		// Rogue's blank level is accepted: the page shows it with no "(n)" prefix and the column
		// stores it as 0.
		editClass(d, -1, "3", "Fighter");
		editClass(d, -1, "", "Rogue");
		editClass(d, -1, "1", "Bard");
		// New entries are appended, so Bard, added third, sits at position 2.
		assertEquals("Bard", text(classList(d).getChildAt(2), R.id.class_name));
		// Position 2 re-edits Bard to level 2, then deleting position 0 removes Fighter, leaving
		// Rogue and Bard.
		editClass(d, 2, "2", "Bard");
		deleteClass(d, 0);
		click(d.rootView, R.id.dialog_save);
		assertEquals("Rogue, (2)Bard", text(page.getView(), R.id.character_class_show));
		assertEquals("0:Rogue,2:Bard", raw(page, "character_classes"));

		// The edit and delete made in this session are cancelled, so the page text and the
		// reopened list still hold Rogue first, then Bard.
		d = (ClassEditDialog) open(page, R.id.edit_class, "edit_class");
		editClass(d, 0, "5", "Wizard");
		deleteClass(d, 1);
		click(d.rootView, R.id.dialog_cancel);
		assertEquals("Rogue, (2)Bard", text(page.getView(), R.id.character_class_show));
		d = (ClassEditDialog) open(page, R.id.edit_class, "edit_class");
		assertEquals(2, d.adapter.getCount());
		assertEquals("Rogue", ((ItemEntry) d.adapter.getItem(0)).name);
	}

	@Test
	public void levelDialogRefusals() throws Exception {
		ProfileFragment page = AppDriver.sheetPage("Ayla", 0);
		// Each case gives level, current XP and next threshold: a blank level, a blank threshold,
		// and XP equal to the threshold. The first marks the level field and the other two mark
		// next_exp. In every case the dialog stays open and the stored column keeps its initial
		// value.
		String[][] cases = { { "", "0", "1000" }, { "4", "0", "" }, { "4", "1000", "1000" } };
		for (String[] c : cases) {
			LevelEditDialog d = (LevelEditDialog) open(page, R.id.edit_level, "edit_level");
			type(d.rootView, R.id.level, c[0]);
			type(d.rootView, R.id.now_exp, c[1]);
			type(d.rootView, R.id.next_exp, c[2]);
			click(d.rootView, R.id.dialog_save);
			assertTrue(d.getDialog().isShowing());
			assertEquals(c[0].isEmpty(), marked(d.rootView, R.id.level));
			assertEquals(!c[0].isEmpty(), marked(d.rootView, R.id.next_exp));
			assertEquals("1:0:1000:0", raw(page, "character_level"));
			// Cancelling closes the refused dialog, so the next case opens a fresh one under the
			// same tag.
			click(d.rootView, R.id.dialog_cancel);
		}
	}

	@Test
	public void classEditorRefusals() {
		ProfileFragment page = AppDriver.sheetPage("Ayla", 0);
		ClassEditDialog d = (ClassEditDialog) open(page, R.id.edit_class, "edit_class");
		// A name made only of a space is refused: the name field is marked and nothing is added.
		editClass(d, -1, "2", " ");
		assertTrue(marked(d.rootView, R.id.class_name));
		assertEquals(0, d.adapter.getCount());
		type(d.rootView, R.id.class_name, "Monk");
		// A level that is not a number is refused too, and the editor panel stays open so the
		// entry can be corrected.
		type(d.rootView, R.id.class_level, "two");
		click(d.rootView, R.id.class_edit);
		assertEquals(0, d.adapter.getCount());
		assertEquals(View.VISIBLE, d.editPanel.getVisibility());
		// Save with the editor open commits the entry first, then a second Save stores the list.
		type(d.rootView, R.id.class_level, "2");
		click(d.rootView, R.id.dialog_save);
		assertEquals(1, d.adapter.getCount());
		// After the first Save the list holds Monk, but the page still shows "-" because nothing
		// has been stored yet.
		assertEquals("-", text(page.getView(), R.id.character_class_show));
		click(d.rootView, R.id.dialog_save);
		assertEquals("(2)Monk", text(page.getView(), R.id.character_class_show));
	}
}
