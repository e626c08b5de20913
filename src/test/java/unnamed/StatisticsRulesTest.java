/*
 * Tests the colon-packed records behind the statistics page with no UI involved. Each parse and
 * format round trip recomputes the derived totals and modifiers instead of keeping the stored
 * ones. Records given to CharacterStatistics setters come back unchanged from its getters. Dice
 * strings are parsed, described and rolled 600 times to check that each roll stays within its
 * range and reaches every face.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The packed records of the statistics page, their totals, and the dice of its rolls.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsRulesTest {

	@Test
	public void abilityScoresAndSaves() {
		// stored modifiers are derived from the scores again
		AbilityScore ability = AbilityScore.parse("Str:Ann:15:9:12:9");
		// The modifiers agree with floor((score - 10) / 2): 15 gives 2, 12 gives 1, 9 gives -1, 11
		// gives 0 and 1 gives -5, so both stored 9s are replaced.
		assertEquals("Str:Ann:15:2:12:1", AbilityScore.serialize(ability));
		assertEquals(2, ability.getModifier());
		assertEquals(-1, AbilityScore.abilityModifier(9));
		assertEquals(0, AbilityScore.abilityModifier(11));
		assertEquals(-5, AbilityScore.abilityModifier(1));
		// A score that is not a number parses as 0.
		assertEquals(0, AbilityScore.parse("::x:0:10:0").score);
		// the stored total is recomputed
		TaggedRecord save = TaggedRecord.parse("Fort:Con:1:2:3:4:-5:99");
		// The total 1 + 2 + 3 + 4 - 5 = 5 replaces the stored 99.
		assertEquals(5, save.getTotal());
		assertEquals("Fort:Con:1:2:3:4:-5:5", TaggedRecord.format(save));
	}

	@Test
	public void armorClassCombatManeuversAndInitiative() {
		// armor 4, shield 1, dex 2, size -1, natural 3, deflection 1, misc 1
		StatRecord ac = StatRecord.parse("4:1:2:-1:3:1:1:0:0:0");
		// Total 10 + 4 + 1 + 2 - 1 + 3 + 1 + 1 = 21. Touch drops armor, shield and natural: 21 - 4
		// - 1 - 3 = 13. Flat-footed drops dex: 21 - 2 = 19.
		assertEquals("4:1:2:-1:3:1:1:21:13:19", StatRecord.format(ac));
		assertEquals(21, ac.getTotal());
		assertEquals(13, ac.getTouch());
		assertEquals(19, ac.getFlatFooted());
		CharacterStatistics statistics = new CharacterStatistics();
		SumRecord cmb = new SumRecord();
		cmb.baseAttackBonus = 3;
		cmb.strengthModifier = 2;
		cmb.sizeModifier = -1;
		// The CMB sum 3 + 2 - 1 = 4 is appended as the last field.
		assertEquals("3:2:-1:4", SumRecord.format(cmb));
		statistics.setCmb(cmb);
		cmb = statistics.getCmb();
		assertEquals("3 2 -1 4", cmb.baseAttackBonus + " " + cmb.strengthModifier + " " + cmb.sizeModifier + " " + cmb.getSum());
		FourStatRecord cmd = FourStatRecord.parse("3:2:1:-1:0");
		// CMD is 10 plus the four values, 10 + 3 + 2 + 1 - 1 = 15, which replaces the stored 0.
		assertEquals("3:2:1:-1:15", FourStatRecord.format(cmd));
		statistics.setCmd(cmd);
		assertEquals(15, statistics.getCmd().getTotal());
		TwoValueRecord initiative = new TwoValueRecord();
		initiative.dexterityModifier = 2;
		initiative.miscModifier = -4;
		assertEquals("2:-4:-2", TwoValueRecord.format(initiative));
		statistics.setInitiative(initiative);
		initiative = statistics.getInitiative();
		assertEquals("2 -4 -2", initiative.dexterityModifier + " " + initiative.miscModifier + " " + initiative.getTotal());
	}

	@Test
	public void speedsComeBackAllSeven() {
		SevenValueRecord speed = new SevenValueRecord();
		speed.baseSpeed = 30;
		speed.armorSpeed = 20;
		speed.flySpeed = 60;
		speed.valueFour = 1;
		speed.swimSpeed = 15;
		speed.climbSpeed = 10;
		speed.burrowSpeed = 35;
		CharacterStatistics statistics = new CharacterStatistics();
		statistics.setSpeed(speed);
		speed = statistics.getSpeed();
		// valueFour comes back along with the named speeds, and the formatted text ends with a
		// trailing colon.
		assertEquals("30:20:60:1:15:10:35:", SevenValueRecord.format(speed));
		// scaleByFive divides by five and truncates toward zero: 35 gives 7, 12 gives 2 and -7
		// gives -1.
		assertEquals(7, SevenValueRecord.scaleByFive(speed.burrowSpeed));
		assertEquals(2, SevenValueRecord.scaleByFive(12));
		assertEquals(-1, SevenValueRecord.scaleByFive(-7));
	}

	@Test
	public void diceParsingAndRanges() {
		// Each roll is count:sides:modifier and rolls are comma separated. A roll is described as
		// NdS with a signed modifier, and a zero modifier is left off ("1d20"). A blank string
		// describes as "-" and a non-numeric one as "1Error".
		DiceRollList list = DiceRollList.parse("2:6:3,1:20:-1");
		assertEquals("2d6+3,1d20-1", DiceRollList.describe(list));
		assertEquals("2d6+3,1d20-1", DiceRollList.describe(DiceRollList.parse(DiceRollList.serialize(list))));
		assertEquals("1d20", DiceRollList.describe(DiceRollList.parse(DiceRollList.serialize(DiceRollList.parse("1:20:0")))));
		assertEquals("-", DiceRollList.describe(DiceRollList.parse(" ")));
		assertEquals("1Error", DiceRollList.describe(DiceRollList.parse("x:y:z")));
		Set<Integer> faces = new HashSet<Integer>();
		Set<Integer> units = new HashSet<Integer>();
		// Over 600 rolls, the chance that some d20 face never appears is about 20 * 0.95^600,
		// small enough that the face-set checks don't flake.
		for (int i = 0; i < 600; i++) {
			list.rollAll();
			DiceRoll d6 = list.diceRolls.get(0);
			DiceRoll d20 = list.diceRolls.get(1);
			// 2d6+3 stays between 2 + 3 = 5 and 12 + 3 = 15, and its total is the two faces plus
			// 3.
			assertTrue(d6.total >= 5 && d6.total <= 15 && d6.rolls.size() == 2);
			assertEquals(d6.rolls.get(0).result + d6.rolls.get(1).result + 3, d6.total);
			faces.add(d20.rolls.get(0).result);
			assertEquals(d20.rolls.get(0).result - 1, d20.total);
			assertEquals(d6.total + d20.total, list.rollTotal());
			int d100 = Die.ofSides(100).roll();
			assertTrue(d100 >= 1 && d100 <= 100);
			units.add(d100 % 10);
		}
		assertEquals(20, faces.size());
		assertEquals(10, units.size());
		assertTrue(faces.contains(1) && faces.contains(20));
		// Unlike 12 sides, which formats as "d12", a die of 7 sides rolls -1 and formats as
		// "Error".
		assertEquals(-1, Die.ofSides(7).roll());
		assertEquals("d12", Die.ofSides(12).toString());
		assertEquals("Error", Die.formatSides(7));
	}
}
