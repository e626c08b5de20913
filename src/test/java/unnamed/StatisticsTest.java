/*
 * Runs the statistics page from app start. page() creates a character, writes a known set of
 * statistics into its stored row, opens the character and switches to the statistics page. Each
 * dialog test opens one of nine edit dialogs with open() and types into it. It then checks the
 * live totals in the dialog and, after saving, the page text and the row returned by stored(). Two
 * input rules show up across the dialogs: a lone "-" leaves the derived total unchanged, and a
 * field left blank when focus moves away gets its previous value back. Every expected number
 * follows from the values set in page().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;


import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

/**
 * The statistics page, its nine edit dialogs and its d20 rolls, driven from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

	/** Creates a character, stores these statistics in its row and opens its statistics page. */
	private static CharacterStatisticsFragment page() {
		// The statistics row is changed before the character is opened, so the page is built from
		// these values.
		AppDriver driver = AppDriver.start();
		driver.createCharacter("Ann");
		CharacterStatistics s = DatabaseModel.queryAll(CharacterStatistics.class).get(0);
		int[] scores = { 15, 14, 8, 10, 13, 7 };
		AbilityScore[] abilities = new AbilityScore[6];
		for (int i = 0; i < 6; i++) {
			// Parsing recomputes the modifier fields from each score, so 15, 14, 8, 10, 13 and 7
			// give +2, +2, -1, 0, +1 and -2.
			abilities[i] = AbilityScore.parse("::" + scores[i] + ":0:10:0");
		}
		s.setStrength(abilities[0]);
		s.setDexterity(abilities[1]);
		s.setConstitution(abilities[2]);
		s.setIntelligence(abilities[3]);
		s.setWisdom(abilities[4]);
		s.setCharisma(abilities[5]);
		// Fortitude base 2 plus Con -1 shows +1. Will "::1:0:1:0:0:0" plus Wis +1 shows +3.
		// Reflex, left unset, shows Dex's +2.
		s.setFortitudeSave(TaggedRecord.parse("::2:0:0:0:0:0"));
		s.setWillSave(TaggedRecord.parse("::1:0:1:0:0:0"));
		// armor 4, shield 1, natural 2, deflection 1
		s.setArmorClass(StatRecord.parse("4:1:0:0:2:1:0"));
		// Initiative is Dex 2 + misc 3 = 5.
		TwoValueRecord initiative = new TwoValueRecord();
		initiative.miscModifier = 3;
		s.setInitiative(initiative);
		// CMB is BAB 3 + Str 2 + size -1 = 4. CMD is 10 + BAB 3 + Str 2 + Dex 2 + size -1 = 16.
		SumRecord cmb = new SumRecord();
		cmb.sizeModifier = -1;
		s.setCmb(cmb);
		FourStatRecord cmd = new FourStatRecord();
		cmd.setSizeModifier(-1);
		s.setCmd(cmd);
		// Each speed in feet is also shown in squares at feet / 5: 30, 20, 60, 15, 10 and 5 give
		// 6, 4, 12, 3, 2 and 1.
		SevenValueRecord speed = new SevenValueRecord();
		speed.baseSpeed = 30;
		speed.armorSpeed = 20;
		speed.flySpeed = 60;
		speed.swimSpeed = 15;
		speed.climbSpeed = 10;
		speed.burrowSpeed = 5;
		s.setSpeed(speed);
		s.setBaseAttackBonus(3);
		s.setHitpoints(25);
		s.setSpellResistance(11);
		s.update();
		CharacterPlayFragment sheet = driver.openCharacter(0);
		// Selecting the second page's menu item switches the pager, and idle() runs the pending
		// fragment work. The page is then found under the tag FragmentPagerAdapter uses for
		// position 1 of the view pager.
		sheet.onOptionsItemSelected(new RoboMenuItem(AppDriver.pageMenuIds[1]));
		AppDriver.idle();
		return (CharacterStatisticsFragment) sheet.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
	}

	private static BaseDialogFragment open(CharacterStatisticsFragment page, int button, String tag) {
		AppDriver.click(page.getView(), button);
		return AppDriver.dialog(page.getChildFragmentManager(), tag);
	}

	/** The statistics row as stored. */
	private static CharacterStatistics stored(CharacterStatisticsFragment page) {
		return page.getCharacter().getCharacterStatistics().read();
	}

	/** Asserts pairs of view id and shown text. */
	private static void shows(View root, Object... idsAndTexts) {
		for (int i = 0; i < idsAndTexts.length; i += 2) {
			// The id's resource entry name is the failure message, so a mismatch names the field
			// that differs.
			int id = (Integer) idsAndTexts[i];
			assertEquals(root.getResources().getResourceEntryName(id), idsAndTexts[i + 1],
					((TextView) root.findViewById(id)).getText().toString());
		}
	}

	/** Clears a field and moves the focus away from it. */
	private static void blankAndLeave(View root, int field, int next) {
		// Focus must be on the field before it is cleared and moved elsewhere afterwards, because
		// a blank is only replaced when the field loses focus.
		root.findViewById(field).requestFocus();
		AppDriver.type(root, field, "");
		root.findViewById(next).requestFocus();
	}

	@Test
	public void pageShowsStatisticsWithAbilityModifiersCarried() {
		View v = page().getView();
		shows(v, R.id.ability_score_str, "15", R.id.ability_modifier_str, "+2", R.id.ability_score_dex, "14",
				R.id.ability_modifier_dex, "+2", R.id.ability_score_con, "8", R.id.ability_modifier_con, "-1",
				R.id.ability_score_int, "10", R.id.ability_modifier_int, "0", R.id.ability_score_wis, "13",
				R.id.ability_modifier_wis, "+1", R.id.ability_score_cha, "7", R.id.ability_modifier_cha, "-2",
				R.id.saving_throw_fortitude_total, "+1", R.id.saving_throw_reflex_total, "+2", R.id.saving_throw_will_total, "+3",
				R.id.character_other_armor_class, "20", R.id.character_other_armor_class_touch, "13",
				R.id.character_other_armor_class_flat_footed, "18", R.id.character_other_initiative, "5",
				R.id.character_other_cmb, "4", R.id.character_other_cmd, "16", R.id.character_other_hit_points, "25",
				R.id.character_other_base_attack_bonus, "3", R.id.character_other_spell_resistance, "11",
				R.id.character_other_speed_base_ft, "30", R.id.character_other_speed_base_sq, "6",
				R.id.character_other_speed_with_armor_ft, "20", R.id.character_other_speed_with_armor_sq, "4",
				R.id.character_other_speed_fly_ft, "60", R.id.character_other_speed_fly_sq, "12",
				R.id.character_other_speed_swim_ft, "15", R.id.character_other_speed_swim_sq, "3",
				R.id.character_other_speed_climb_ft, "10", R.id.character_other_speed_climb_sq, "2",
				R.id.character_other_speed_burrow_ft, "5", R.id.character_other_speed_burrow_sq, "1");
	}

	@Test
	public void abilitiesDialog() {
		CharacterStatisticsFragment page = page();
		View d = open(page, R.id.edit_ability, "edit_ability").rootView;
		AppDriver.type(d, R.id.ability_score_str, "18");
		// Str 18 shows +4 while typing. After saving, CMB becomes 3 + 4 - 1 = 6 and CMD becomes 10
		// + 3 + 4 + 2 - 1 = 18.
		shows(d, R.id.ability_modifier_str, "+4");
		// The blanked Dex field gets 14 back when focus moves on.
		blankAndLeave(d, R.id.ability_score_dex, R.id.ability_score_con);
		shows(d, R.id.ability_score_dex, "14", R.id.ability_modifier_dex, "+2");
		AppDriver.click(d, R.id.dialog_save);
		shows(page.getView(), R.id.ability_score_str, "18", R.id.ability_modifier_str, "+4", R.id.character_other_cmb, "6",
				R.id.character_other_cmd, "18");
		assertEquals(18, stored(page).getStrength().score);
	}

	@Test
	public void savingThrowDialog() {
		CharacterStatisticsFragment page = page();
		View d = open(page, R.id.edit_saves, "edit_saving_throw").rootView;
		shows(d, R.id.saving_throw_fortitude_ability_modifier, "-1", R.id.saving_throw_reflex_ability_modifier, "2");
		// Fortitude is 2 - 1 + 2 = +3; a lone "-" in Reflex's temp field leaves it at +2.
		AppDriver.type(d, R.id.saving_throw_fortitude_magic_modifier, "2");
		AppDriver.type(d, R.id.saving_throw_reflex_temp_modifier, "-");
		shows(d, R.id.saving_throw_fortitude_total, "+3", R.id.saving_throw_reflex_total, "+2");
		// Reflex becomes 2 - 3 = -1. The blanked Will base gets 1 back, so Will stays +3.
		AppDriver.type(d, R.id.saving_throw_reflex_temp_modifier, "-3");
		blankAndLeave(d, R.id.saving_throw_will_base_save, R.id.saving_throw_will_misc_modifier);
		shows(d, R.id.saving_throw_reflex_total, "-1", R.id.saving_throw_will_base_save, "1");
		AppDriver.click(d, R.id.dialog_save);
		shows(page.getView(), R.id.saving_throw_fortitude_total, "+3", R.id.saving_throw_reflex_total, "-1",
				R.id.saving_throw_will_total, "+3");
		assertEquals(-3, stored(page).getReflexSave().tempModifier);
	}

	@Test
	public void combatManeuverDialog() {
		CharacterStatisticsFragment page = page();
		View d = open(page, R.id.edit_cm, "edit_cmd").rootView;
		shows(d, R.id.cmb_total, "+4", R.id.cmd_total, "16", R.id.cmd_base_attack_bonus, "3", R.id.cmd_dexterity_mod, "2");
		// CMB size 1 gives 3 + 2 + 1 = 6; a lone "-" in the CMD size keeps the total at 16.
		AppDriver.type(d, R.id.cmb_size_mod, "1");
		AppDriver.type(d, R.id.cmd_size_mod, "-");
		shows(d, R.id.cmb_total, "+6", R.id.cmd_total, "16");
		// CMD size 2 gives 10 + 3 + 2 + 2 + 2 = 19, and blanking the field and leaving it restores
		// the 2.
		AppDriver.type(d, R.id.cmd_size_mod, "2");
		blankAndLeave(d, R.id.cmd_size_mod, R.id.cmb_size_mod);
		shows(d, R.id.cmd_size_mod, "2", R.id.cmd_total, "19");
		AppDriver.click(d, R.id.dialog_save);
		shows(page.getView(), R.id.character_other_cmb, "6", R.id.character_other_cmd, "19");
		assertEquals(2, stored(page).getCmd().getSizeModifier());
	}

	@Test
	public void initiativeDialog() {
		CharacterStatisticsFragment page = page();
		View d = open(page, R.id.edit_initiative, "edit_initiative").rootView;
		shows(d, R.id.initiative_dex_modifier, "2", R.id.initiative_total, "+5");
		AppDriver.type(d, R.id.initiative_misc_mod, "-");
		shows(d, R.id.initiative_total, "+5");
		// Misc -4 gives 2 - 4 = -2.
		AppDriver.type(d, R.id.initiative_misc_mod, "-4");
		shows(d, R.id.initiative_total, "-2");
		// Here focus is cleared rather than moved to another field, which also restores -4.
		d.findViewById(R.id.initiative_misc_mod).requestFocus();
		AppDriver.type(d, R.id.initiative_misc_mod, "");
		d.findViewById(R.id.initiative_misc_mod).clearFocus();
		shows(d, R.id.initiative_misc_mod, "-4");
		AppDriver.click(d, R.id.dialog_save);
		shows(page.getView(), R.id.character_other_initiative, "-2");
		assertEquals(-4, stored(page).getInitiative().miscModifier);
	}

	@Test
	public void baseAttackBonusDialog() {
		CharacterStatisticsFragment page = page();
		View d = open(page, R.id.edit_base_attack_bonus, "edit_base_attack_bonus").rootView;
		AppDriver.type(d, R.id.base_attack_bonus, "5");
		AppDriver.click(d, R.id.dialog_save);
		// BAB 5 raises CMB to 5 + 2 - 1 = 6 and CMD to 10 + 5 + 2 + 2 - 1 = 18.
		shows(page.getView(), R.id.character_other_base_attack_bonus, "5", R.id.character_other_cmb, "6",
				R.id.character_other_cmd, "18");
		assertEquals(5, stored(page).getBaseAttackBonus());
	}

	@Test
	public void hitPointsDialog() {
		CharacterStatisticsFragment page = page();
		View d = open(page, R.id.edit_hp, "edit_hp").rootView;
		// The field holds at most nine characters, so the eleven typed digits are cut to nine.
		AppDriver.type(d, R.id.hp, "12345678901");
		assertEquals("123456789", AppDriver.text(d, R.id.hp));
		AppDriver.type(d, R.id.hp, "30");
		AppDriver.click(d, R.id.dialog_save);
		shows(page.getView(), R.id.character_other_hit_points, "30");
		assertEquals(30, stored(page).getHitpoints());
	}

	@Test
	public void spellResistanceDialog() {
		CharacterStatisticsFragment page = page();
		View d = open(page, R.id.edit_sr, "edit_spell_resistance").rootView;
		AppDriver.type(d, R.id.spell_resistance, "15");
		AppDriver.click(d, R.id.dialog_save);
		shows(page.getView(), R.id.character_other_spell_resistance, "15");
		assertEquals(15, stored(page).getSpellResistance());
	}

	@Test
	public void speedDialogBringsAllSixBack() {
		CharacterStatisticsFragment page = page();
		View d = open(page, R.id.edit_speed, "edit_speed").rootView;
		AppDriver.type(d, R.id.character_other_speed_base_ft, "40");
		// Base 40 gives 8 squares; a lone "-" in armor speed keeps the 4 squares of its previous
		// 20 ft.
		AppDriver.type(d, R.id.character_other_speed_with_armor_ft, "-");
		shows(d, R.id.character_other_speed_base_sq, "8", R.id.character_other_speed_with_armor_sq, "4");
		AppDriver.type(d, R.id.character_other_speed_with_armor_ft, "25");
		AppDriver.type(d, R.id.character_other_speed_fly_ft, "90");
		AppDriver.type(d, R.id.character_other_speed_swim_ft, "20");
		// The blanked climb speed gets 10 back. Armor 25 and burrow 35 later show 5 and 7 squares.
		blankAndLeave(d, R.id.character_other_speed_climb_ft, R.id.character_other_speed_burrow_ft);
		shows(d, R.id.character_other_speed_climb_ft, "10");
		AppDriver.type(d, R.id.character_other_speed_burrow_ft, "35");
		AppDriver.click(d, R.id.dialog_save);
		shows(page.getView(), R.id.character_other_speed_base_ft, "40", R.id.character_other_speed_with_armor_sq, "5",
				R.id.character_other_speed_fly_ft, "90", R.id.character_other_speed_swim_ft, "20",
				R.id.character_other_speed_climb_ft, "10", R.id.character_other_speed_burrow_ft, "35",
				R.id.character_other_speed_burrow_sq, "7");
		SevenValueRecord speed = stored(page).getSpeed();
		// Only six speeds go through the dialog, and each comes back in the stored row.
		assertEquals("40 25 90 20 10 35", speed.baseSpeed + " " + speed.armorSpeed + " " + speed.flySpeed + " "
				+ speed.swimSpeed + " " + speed.climbSpeed + " " + speed.burrowSpeed);
	}

	@Test
	public void armorClassDialog() {
		CharacterStatisticsFragment page = page();
		View d = open(page, R.id.edit_ac, "edit_armor_class").rootView;
		shows(d, R.id.armor_class_dex_mod, "2", R.id.armor_class_total, "20");
		AppDriver.type(d, R.id.armor_class_natural_armor, "-");
		shows(d, R.id.armor_class_total, "20");
		// Natural armor 3 raises AC to 21. The blanked shield gets 1 back, so AC stays 21.
		// Deflection 2 then gives 22, touch 10 + 2 + 2 = 14 and flat-footed 22 - 2 = 20.
		AppDriver.type(d, R.id.armor_class_natural_armor, "3");
		blankAndLeave(d, R.id.armor_class_shield_bonus, R.id.armor_class_misc_mod);
		shows(d, R.id.armor_class_shield_bonus, "1", R.id.armor_class_total, "21");
		AppDriver.type(d, R.id.armor_class_deflection_mod, "2");
		AppDriver.click(d, R.id.dialog_save);
		shows(page.getView(), R.id.character_other_armor_class, "22", R.id.character_other_armor_class_touch, "14",
				R.id.character_other_armor_class_flat_footed, "20");
		assertEquals(3, stored(page).getArmorClass().getNaturalArmor());
	}

	@Test
	public void cancelDiscardsEveryDialog() {
		CharacterStatisticsFragment page = page();
		// Each row gives the button that opens a dialog, a field that is typed with 7, and the
		// page view that must stay unchanged; tags holds the matching dialog tag at the same
		// index.
		int[][] dialogs = { { R.id.edit_ability, R.id.ability_score_str, R.id.ability_score_str },
				{ R.id.edit_saves, R.id.saving_throw_fortitude_base_save, R.id.saving_throw_fortitude_total },
				{ R.id.edit_cm, R.id.cmb_size_mod, R.id.character_other_cmb },
				{ R.id.edit_initiative, R.id.initiative_misc_mod, R.id.character_other_initiative },
				{ R.id.edit_base_attack_bonus, R.id.base_attack_bonus, R.id.character_other_base_attack_bonus },
				{ R.id.edit_hp, R.id.hp, R.id.character_other_hit_points },
				{ R.id.edit_sr, R.id.spell_resistance, R.id.character_other_spell_resistance },
				{ R.id.edit_speed, R.id.character_other_speed_base_ft, R.id.character_other_speed_base_ft },
				{ R.id.edit_ac, R.id.armor_class_armor_bonus, R.id.character_other_armor_class } };
		String[] tags = { "edit_ability", "edit_saving_throw", "edit_cmd", "edit_initiative", "edit_base_attack_bonus",
				"edit_hp", "edit_spell_resistance", "edit_speed", "edit_armor_class" };
		for (int i = 0; i < dialogs.length; i++) {
			String before = ((TextView) page.getView().findViewById(dialogs[i][2])).getText().toString();
			View d = open(page, dialogs[i][0], tags[i]).rootView;
			AppDriver.type(d, dialogs[i][1], "7");
			AppDriver.click(d, R.id.dialog_cancel);
			// Cancel removes the dialog fragment; the tag is the failure message.
			assertNull(tags[i], page.getChildFragmentManager().findFragmentByTag(tags[i]));
			shows(page.getView(), dialogs[i][2], before);
		}
		CharacterStatistics s = stored(page);
		// The stored row still holds the values written in page().
		assertEquals("15 2 -1 3 3 25 11 30 4", s.getStrength().score + " " + s.getFortitudeSave().baseSave + " "
				+ s.getCmb().sizeModifier + " " + s.getInitiative().miscModifier + " " + s.getBaseAttackBonus() + " " + s.getHitpoints()
				+ " " + s.getSpellResistance() + " " + s.getSpeed().baseSpeed + " " + s.getArmorClass().getArmorBonus());
	}

	@Test
	public void blankValueIsRefused() {
		CharacterStatisticsFragment page = page();
		int[][] dialogs = { { R.id.edit_base_attack_bonus, R.id.base_attack_bonus, R.id.character_other_base_attack_bonus },
				{ R.id.edit_hp, R.id.hp, R.id.character_other_hit_points },
				{ R.id.edit_sr, R.id.spell_resistance, R.id.character_other_spell_resistance } };
		String[] tags = { "edit_base_attack_bonus", "edit_hp", "edit_spell_resistance" };
		for (int i = 0; i < dialogs.length; i++) {
			String before = ((TextView) page.getView().findViewById(dialogs[i][2])).getText().toString();
			BaseDialogFragment dialog = open(page, dialogs[i][0], tags[i]);
			// A single space counts as blank. Save keeps the same dialog fragment showing and sets
			// the field's hint to the empty-field notice.
			AppDriver.type(dialog.rootView, dialogs[i][1], " ");
			AppDriver.click(dialog.rootView, R.id.dialog_save);
			assertSame(dialog, page.getChildFragmentManager().findFragmentByTag(tags[i]));
			assertTrue(dialog.getDialog().isShowing());
			assertEquals(page.getString(R.string.notification_empty_field),
					((EditText) dialog.rootView.findViewById(dialogs[i][1])).getHint().toString());
			AppDriver.click(dialog.rootView, R.id.dialog_cancel);
			shows(page.getView(), dialogs[i][2], before);
		}
		CharacterStatistics s = stored(page);
		assertEquals("3 25 11", s.getBaseAttackBonus() + " " + s.getHitpoints() + " " + s.getSpellResistance());
	}

	@Test
	public void d20RollOfEachIcon() {
		CharacterStatisticsFragment page = page();
		int[] icons = { R.id.roll_strength, R.id.roll_dexterity, R.id.roll_constitution, R.id.roll_intelligence,
				R.id.roll_wisdom, R.id.roll_charisma, R.id.roll_cmb, R.id.roll_initiative, R.id.roll_fortitude,
				R.id.roll_reflex, R.id.roll_will };
		String[] titles = { "Strength Check", "Dexterity Check", "Constitution Check", "Intelligence Check",
				"Wisdom Check", "Charisma Check", "CMB roll", "Initiative", "Fortitude Check", "Reflex Check", "Will Check" };
		// The modifiers come from page(): Str +2, Dex +2, Con -1, Int 0 (shown as a plain "1d20"),
		// Wis +1, Cha -2, CMB +4, initiative +5, and saves +1, +2 and +3.
		String[] actions = { "1d20+2", "1d20+2", "1d20-1", "1d20", "1d20+1", "1d20-2", "1d20+4", "1d20+5", "1d20+1",
				"1d20+2", "1d20+3" };
		for (int i = 0; i < icons.length; i++) {
			RollDialog roll = (RollDialog) open(page, icons[i], "roll");
			shows(roll.rootView, R.id.dialog_title, titles[i], R.id.action_d20_text, actions[i]);
			if (icons[i] == R.id.roll_initiative) {
				// Only initiative is actually rolled. The result is one d20 face plus 5, so it
				// lies between 6 and 25, and the first die of group 0 is the result minus 5.
				AppDriver.click(roll.rootView, R.id.roll_d20);
				int result = Integer.parseInt(roll.resultD20Text.getText().toString());
				assertTrue(String.valueOf(result), result >= 6 && result <= 25);
				assertEquals(View.VISIBLE, roll.list.getVisibility());
				DiceRoll part = (DiceRoll) roll.adapter.getGroup(0);
				assertEquals(result, part.total);
				assertEquals(result - 5, part.rolls.get(0).result);
				// The roll button is disabled right after a roll and enabled again once 1000 ms of
				// main looper time have passed.
				assertFalse(roll.rollD20Button.isEnabled());
				ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
				assertTrue(roll.rollD20Button.isEnabled());
			}
			// Cancel closes the roll dialog, so the next icon opens a new one under the "roll"
			// tag.
			AppDriver.click(roll.rootView, R.id.dialog_cancel);
		}
	}
}
