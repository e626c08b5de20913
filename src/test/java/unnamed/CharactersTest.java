/*
 * Each test starts a fresh app through AppDriver, creates characters through the list's dialogs
 * and drives menus, taps and AlertDialog answers. It then checks both the visible views and the
 * stored rows. Results are read after AppDriver has idled the main looper, so posted UI work has
 * finished first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppDriver.*;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.prinotix.pathfindercharactersheet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The character list and its jobs, driven from the app's start: list, create, rename, delete,
 * open a sheet and move between its pages, rate, exit.
 */
@RunWith(RobolectricTestRunner.class)
public class CharactersTest {

	@Test
	public void listShowsEachCharacterWithLevelRaceAndFirstClass() {
		AppDriver app = AppDriver.start();
		app.createCharacter("Alia");
		app.createCharacter("Borg");
		// Index 1 is Borg because queryAll is relied on to return characters in creation order.
		CharacterRecord borg = CharacterRecord.queryAll(CharacterRecord.class).get(1);
		CharacterInfo info = borg.getCharacterInfo();
		info.setCharacterRace("Dwarf");
		RangeSettings level = new RangeSettings();
		level.level = 3;
		info.setCharacterLevel(level);
		// Two classes are stored, but only the first, Fighter, is expected to appear in the row.
		ItemList classes = new ItemList();
		classes.items.add(new ItemEntry(classes));
		classes.items.add(new ItemEntry(classes));
		classes.items.get(0).name = "Fighter";
		classes.items.get(1).name = "Wizard";
		info.setCharacterClasses(classes);
		info.update();
		// The info was changed straight in the database, so the list is reloaded and the looper
		// idled before the rows are read.
		app.list().reloadCharacters();
		AppDriver.idle();

		ListView list = app.characterList();
		assertEquals(2, list.getCount());
		assertEquals(View.GONE, app.list().getView().findViewById(android.R.id.empty).getVisibility());
		// Alia was never given a level, race or class, so her row shows Lvl 1 and a dash for each
		// blank field.
		assertRow(list.getChildAt(0), "Alia", "Lvl 1", "-", "-");
		assertRow(list.getChildAt(1), "Borg", "Lvl 3", "Dwarf", "Fighter");
		ActionBar bar = app.activity.getSupportActionBar();
		assertTrue(bar.isShowing());
		// Masking with DISPLAY_HOME_AS_UP gives 0 when the up arrow is off, as it should be on the
		// list.
		assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
	}

	@Test
	public void newCharacterIsSavedWithItsDefaults() {
		AppDriver app = AppDriver.start();
		app.createCharacter("Alia");

		// A successful save removes the dialog fragment from the list's child manager.
		assertNull(app.list().getChildFragmentManager().findFragmentByTag("new_character"));
		assertEquals("Alia", text(app.characterList().getChildAt(0), R.id.character_name_show));
		CharacterRecord alia = CharacterRecord.queryAll(CharacterRecord.class).get(0);
		assertEquals(1, CharacterInfo.queryAll(CharacterInfo.class).size());
		assertEquals(1, CharacterStatistics.queryAll(CharacterStatistics.class).size());
		// A new character is saved with one info row, one statistics row and 39 skills.
		assertEquals(39, alia.getCharacterSkills().size());
	}

	@Test
	public void longPressRenamesOnSaveAndNotOnCancel() {
		AppDriver app = AppDriver.start();
		app.createCharacter("Alia");

		BaseDialogFragment dialog = longPress(app, 0);
		assertEquals("Alia", text(dialog.rootView, R.id.character_name_edit));
		AppDriver.type(dialog.rootView, R.id.character_name_edit, "Kept");
		AppDriver.click(dialog.rootView, R.id.dialog_cancel);
		// Cancel throws away the typed text, so the stored name is still Alia.
		assertEquals("Alia", CharacterRecord.queryAll(CharacterRecord.class).get(0).getCharacterName());

		dialog = longPress(app, 0);
		AppDriver.type(dialog.rootView, R.id.character_name_edit, "Bria");
		AppDriver.click(dialog.rootView, R.id.dialog_save);
		// Save updates both the visible row and the stored record.
		assertEquals("Bria", text(app.characterList().getChildAt(0), R.id.character_name_show));
		assertEquals("Bria", CharacterRecord.queryAll(CharacterRecord.class).get(0).getCharacterName());
	}

	@Test
	public void deleteAsksAndRemovesOnlyOnYes() {
		AppDriver app = AppDriver.start();
		app.createCharacter("Alia");

		BaseDialogFragment dialog = longPress(app, 0);
		AppDriver.click(dialog.rootView, R.id.dialog_delete);
		// Answering NO keeps the character and leaves the edit dialog open, so Delete can be
		// pressed again.
		AppDriver.answer(AppDriver.NO);
		assertEquals(1, app.characterList().getCount());
		assertTrue(dialog.getDialog().isShowing());

		AppDriver.click(dialog.rootView, R.id.dialog_delete);
		AppDriver.answer(AppDriver.YES);
		assertEquals(0, app.characterList().getCount());
		assertNull(app.list().getChildFragmentManager().findFragmentByTag("edit_character"));
		assertEquals(0, CharacterRecord.queryAll(CharacterRecord.class).size());
		// The delete also removes the character's info and statistics rows.
		assertEquals(0, CharacterInfo.queryAll(CharacterInfo.class).size());
		assertEquals(0, CharacterStatistics.queryAll(CharacterStatistics.class).size());
	}

	@Test
	public void tapOpensTheSheetWhoseMenuMovesBetweenPagesAndHomeGoesBack() {
		AppDriver app = AppDriver.start();
		app.createCharacter("Alia");
		CharacterPlayFragment sheet = app.openCharacter(0);

		ActionBar bar = app.activity.getSupportActionBar();
		assertEquals("Alia", bar.getTitle());
		assertEquals(ActionBar.DISPLAY_HOME_AS_UP, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		ViewPager pager = (ViewPager) sheet.getView().findViewById(R.id.viewpager);
		// The titles are in the same order as AppDriver.pageMenuIds, so index page names the same
		// page in both arrays.
		String[] titles = { "Profile", "Abilities", "Equipment", "Skills", "Inventory", "Feats",
				"Special Abilities", "Spells", "Notes" };
		// Each page's menu item moves the pager to that index. Pages are found by the tag
		// android:switcher:<pager id>:<index>, the name FragmentPagerAdapter gives its fragments.
		for (int page = 0; page < titles.length; page++) {
			app.clickMenu(AppDriver.pageMenuIds[page]);
			assertEquals(page, pager.getCurrentItem());
			assertEquals(titles[page], pager.getAdapter().getPageTitle(page));
			ChildFragment child = (ChildFragment) sheet.getChildFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
			// Every page shares the sheet's character object and gets its id in its arguments
			// under character_id.
			assertEquals(sheet.character, child.getSheetData());
			assertEquals(sheet.character.getId(), child.getArguments().getLong("character_id"));
		}

		// Home pops the sheet off the back stack, which sets the title back to Characters and
		// turns the up arrow off.
		app.clickMenu(android.R.id.home);
		assertNull(app.activity.getSupportFragmentManager().findFragmentByTag("character_play"));
		assertEquals("Characters", bar.getTitle());
		assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		assertEquals(1, app.characterList().getCount());
	}

	@Test
	public void sheetWithoutCharacterReturnsToTheList() {
		AppDriver app = AppDriver.start();
		// No character was created, so id 0 matches nothing. The sheet is expected to remove
		// itself and leave the list resumed.
		FragmentRequest request = new FragmentRequest();
		request.fragment = CharacterPlayFragment.newInstance(0);
		request.title = "character_play";
		request.addToBackStack = true;
		app.activity.showFragment(request);
		AppDriver.idle();

		assertNull(app.activity.getSupportFragmentManager().findFragmentByTag("character_play"));
		assertTrue(app.list().isResumed());
	}

	@Test
	public void rateOpensTheStorePageOrCloses() {
		AppDriver app = AppDriver.start();
		app.clickMenu(R.id.rate);
		Dialog rater = ShadowDialog.getLatestDialog();
		// button2 only closes the rate dialog, and button1 closes it after starting the store
		// intent.
		rater.findViewById(android.R.id.button2).performClick();
		assertFalse(rater.isShowing());

		app.clickMenu(R.id.rate);
		rater = ShadowDialog.getLatestDialog();
		rater.findViewById(android.R.id.button1).performClick();
		assertFalse(rater.isShowing());
		// The store intent is ACTION_VIEW on a market details URI built from AppRater.packageName.
		Intent store = Shadows.shadowOf(app.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + AppRater.packageName, store.getDataString());
	}

	@Test
	public void backOnTheListAsksBeforeExit() {
		AppDriver app = AppDriver.start();
		// Back on the list does not exit at once. It shows an AlertDialog where NO keeps the
		// activity and YES finishes it.
		app.activity.onBackPressed();
		AppDriver.answer(AppDriver.NO);
		assertFalse(app.activity.isFinishing());

		app.activity.onBackPressed();
		AppDriver.answer(AppDriver.YES);
		assertTrue(app.activity.isFinishing());
	}

	/**
	 * A long press on a row opens the edit_character dialog in the list's child fragment manager.
	 */
	private static BaseDialogFragment longPress(AppDriver app, int position) {
		app.characterList().getChildAt(position).performLongClick();
		return AppDriver.dialog(app.list().getChildFragmentManager(), "edit_character");
	}

	/**
	 * Compares the name, level, race and class text views of one row with the expected strings.
	 */
	private static void assertRow(View row, String name, String level, String race, String cls) {
		assertEquals(name, text(row, R.id.character_name_show));
		assertEquals(level, text(row, R.id.character_level_show));
		assertEquals(race, text(row, R.id.character_race_show));
		assertEquals(cls, text(row, R.id.character_class_show));
	}
}
