/*
 * Checks equipment rules through the UI and the DiceRollList model. A blank required field keeps
 * the attack, damage-part or armor dialog open and stores nothing. Damage lists survive serialise
 * and parse round trips, rolled totals add every die plus each part's modifier, and armor check
 * penalties add up on the skills page.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.AppDriver.*;
import static unnamed.EquipmentTest.*;

import android.widget.ListView;

import com.prinotix.pathfindercharactersheet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquipmentRulesTest {

	@Test
	public void savesRefuseBlankRequiredFields() {
		WeaponsFragment w = tab("Weapons");
		click(w.getView(), R.id.new_item);
		AttackEditFragment edit = dialog(w.getChildFragmentManager(), "new_attack");
		type(edit.rootView, R.id.attack_name, " ");
		click(edit.rootView, R.id.dialog_save);
		assertTrue(marked(edit.rootView, R.id.attack_name));
		assertTrue(edit.getDialog().isShowing());
		assertTrue(w.getCharacter().getCharacterAttacks().isEmpty());

		click(edit.rootView, R.id.edit_action);
		ActionDialogFragment d = dialog(edit.getChildFragmentManager(), "edit_action");
		ListView parts = (ListView) d.rootView.findViewById(android.R.id.list);
		// A blank dice count is marked and nothing is added, but the panel keeps the chosen die,
		// so typing a count and committing again adds 2d6.
		addPart(d, "", 1, "");
		assertTrue(marked(d.rootView, R.id.number_of_dices));
		assertEquals(0, parts.getCount());
		type(d.rootView, R.id.number_of_dices, "2");
		// On the open panel, part_action_delete commits the part being edited.
		click(d.rootView, R.id.part_action_delete);
		assertEquals(1, parts.getCount());
		// a refused edit leaves the part as it was
		tap(parts, 0);
		type(d.rootView, R.id.number_of_dices, "");
		d.diceSpinner.setSelection(4);
		type(d.rootView, R.id.misc_value, "7");
		click(d.rootView, R.id.part_action_delete);
		assertTrue(marked(d.rootView, R.id.number_of_dices));
		// part_action_new drops the refused edit, so the saved damage still reads 2d6 and takes
		// neither the new die nor the misc of 7.
		click(d.rootView, R.id.part_action_new);
		click(d.rootView, R.id.dialog_save);
		assertEquals("2d6", text(edit.rootView, R.id.attack_damage));

		ArmorFragment a = select(w.getParentFragment(), "Armor");
		click(a.getView(), R.id.new_item);
		ArmorEditDialog armor = dialog(a.getChildFragmentManager(), "new_ac_item");
		fillArmor(armor, "", "2");
		assertTrue(marked(armor.rootView, R.id.item_name));
		assertTrue(armor.getDialog().isShowing());
		assertTrue(a.getCharacter().getCharacterAcItems().isEmpty());
	}

	@Test
	public void damageListSerialiseParseRoundTrip() {
		// Each part is count:sides:modifier; describe drops a zero modifier and keeps a negative
		// one's sign, so 3:8:0 becomes 3d8 and 1:4:-1 becomes 1d4-1.
		DiceRollList list = DiceRollList.parse("2:6:3,1:4:-1,3:8:0");
		assertEquals("2d6+3,1d4-1,3d8", DiceRollList.describe(list));
		assertEquals("2d6+3,1d4-1,3d8", DiceRollList.describe(DiceRollList.parse(DiceRollList.serialize(list))));
		assertEquals("1:20:5", DiceRollList.serialize(DiceRollList.parse("1:20:5")));
		assertTrue(DiceRollList.parse(DiceRollList.serialize(new DiceRollList())).isEmpty());
	}

	@Test
	public void damageTotalSumsEveryDieAndModifier() {
		// The 0:8:2 part rolls no dice but still adds its 2, and 1:100:0 adds one die with no
		// modifier, so the total is the dice sum plus 3, -1 and 2.
		DiceRollList damage = DiceRollList.parse("2:6:3,1:4:-1,0:8:2,1:100:0");
		damage.rollAll();
		int sum = 0;
		for (DiceRoll part : damage.diceRolls) {
			assertEquals(part.count, part.rolls.size());
			for (Die die : part.rolls) {
				assertTrue(die.result >= 1 && die.result <= die.sides);
				sum += die.result;
			}
		}
		assertEquals(sum + 3 - 1 + 2, damage.rollTotal());
	}

	@Test
	public void checkPenaltiesAddUpOnFlaggedSkillsOnly() {
		ArmorFragment a = tab("Armor");
		click(a.getView(), R.id.new_item);
		fillArmor((ArmorEditDialog) dialog(a.getChildFragmentManager(), "new_ac_item"), "Shield", "", "", "-1");
		click(a.getView(), R.id.new_item);
		fillArmor((ArmorEditDialog) dialog(a.getChildFragmentManager(), "new_ac_item"), "Mail", "", "", "-2");
		// Penalties of -1 and -2 stack to -3 on the first skill by name, while the second skill
		// takes none.
		assertEquals("-3", skillTotal(a, 0));
		assertEquals("0", skillTotal(a, 1));
	}
}
