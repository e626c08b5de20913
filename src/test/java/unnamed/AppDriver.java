package unnamed;

import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.prinotix.pathfindercharactersheet.R;
import com.prinotix.pathfindercharactersheet.activities.ActivityContainer;
import com.prinotix.pathfindercharactersheet.activities.ActivitySplash;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app the way a user does: from the splash, through menus, taps and dialogs.
 */
public final class AppDriver {

	public final ActivityContainer activity;

	private AppDriver(ActivityContainer activity) {
		this.activity = activity;
	}

	/**
	 * Starts the app at the splash and follows it to the container. The database holders are
	 * static, so they are emptied first, as a new process would find them.
	 */
	public static AppDriver start() {
		if (DatabaseManager.instance != null) {
			OpenHelperManager.releaseHelper();
			DatabaseManager.instance = null;
			DatabaseHolder.instance = null;
		}
		ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
		ShadowLooper.idleMainLooper(DebugLog.getDelay(), TimeUnit.MILLISECONDS);
		Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
		AppDriver driver = new AppDriver(Robolectric.buildActivity(ActivityContainer.class, next).setup().get());
		idle();
		return driver;
	}

	public static void idle() {
		ShadowLooper.idleMainLooper();
	}

	public CharacterListFragment list() {
		return (CharacterListFragment) activity.getSupportFragmentManager().findFragmentByTag("character_list");
	}

	public ListView characterList() {
		return (ListView) list().getView().findViewById(android.R.id.list);
	}

	public void clickMenu(int id) {
		Shadows.shadowOf(activity).clickMenuItem(id);
		idle();
	}

	/** Creates a character through the list's menu and the new character dialog. */
	public void createCharacter(String name) {
		clickMenu(R.id.new_character);
		BaseDialogFragment dialog = dialog(list().getChildFragmentManager(), "new_character");
		type(dialog.rootView, R.id.character_name_edit, name);
		click(dialog.rootView, R.id.dialog_save);
	}

	/** Taps the character at the position and returns its sheet. */
	public CharacterPlayFragment openCharacter(int position) {
		ListView listView = characterList();
		listView.performItemClick(listView.getChildAt(position), position, listView.getItemIdAtPosition(position));
		idle();
		CharacterPlayFragment sheet = (CharacterPlayFragment) activity.getSupportFragmentManager().findFragmentByTag("character_play");
		assertNotNull(sheet);
		return sheet;
	}

	/** Creates a character and opens its sheet at the given page. */
	public static <T extends Fragment> T sheetPage(String name, int page) {
		AppDriver driver = start();
		driver.createCharacter(name);
		CharacterPlayFragment sheet = driver.openCharacter(0);
		sheet.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(pageMenuIds[page]));
		idle();
		@SuppressWarnings("unchecked")
		T fragment = (T) sheet.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
		assertNotNull(fragment);
		return fragment;
	}

	static final int[] pageMenuIds = { R.id.menu_character_play_profile, R.id.menu_character_play_statistics,
			R.id.menu_character_play_equipment, R.id.menu_character_play_skills, R.id.menu_character_play_inventory,
			R.id.menu_character_play_feats, R.id.menu_character_play_special_abilities, R.id.menu_character_play_spells,
			R.id.menu_character_play_notes };

	@SuppressWarnings("unchecked")
	public static <T extends Fragment> T dialog(FragmentManager manager, String tag) {
		idle();
		T dialog = (T) manager.findFragmentByTag(tag);
		assertNotNull("no dialog " + tag, dialog);
		return dialog;
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Whether the field shows the wrong-input background. */
	public static boolean marked(View root, int id) {
		return Shadows.shadowOf(root.findViewById(id).getBackground()).getCreatedFromResId() == R.drawable.table_cell_edittext_wrong;
	}

	public static void tap(AdapterView<?> list, int position) {
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		idle();
	}

	public static void longPress(AdapterView<?> list, int position) {
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position,
				list.getItemIdAtPosition(position));
		idle();
	}

	/** Scrolls the list to the position and returns its row once laid out. */
	public static View row(ListView list, int position) {
		list.setSelection(position);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/**
	 * Selects the tab with the tag, as tapping it does, and returns its fragment. (Robolectric's
	 * TabHost does not select the first tab by itself when it is added.)
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Fragment> T select(Fragment page, String tag) {
		((TabHost) page.getView().findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
		idle();
		return (T) page.getChildFragmentManager().findFragmentByTag(tag);
	}

	public static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	public static void click(View root, int id) {
		root.findViewById(id).performClick();
		idle();
	}

	/** Presses a button of the latest AlertDialog (yes/no prompts). */
	public static void answer(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		dialog.getButton(which).performClick();
		idle();
	}

	public static final int YES = DialogInterface.BUTTON_POSITIVE;
	public static final int NO = DialogInterface.BUTTON_NEGATIVE;
}
