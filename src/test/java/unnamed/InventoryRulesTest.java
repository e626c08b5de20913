/*
 * Checks the range limits of CounterBank and that CharacterInfo stores money and reads it back.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InventoryRulesTest {

	@Test
	public void counterBankKeepsEachCoinWithinZeroTo99999999() {
		CounterBank bank = new CounterBank();
		// For each slot, going below 0 or above 99999999 is refused while reaching either bound is
		// allowed; the last add leaves the slot number, so slots 1 to 4 are copper, gold, silver
		// and platinum.
		for (int slot = 1; slot <= 4; slot++) {
			assertFalse(bank.add(slot, -1));
			assertTrue(bank.add(slot, 99999999));
			assertFalse(bank.add(slot, 1));
			assertTrue(bank.add(slot, -99999999));
			assertTrue(bank.add(slot, slot));
		}
		assertEquals(1, bank.copper);
		assertEquals(2, bank.gold);
		assertEquals(3, bank.silver);
		assertEquals(4, bank.platinum);
	}

	@Test
	public void moneyStringReadsBack() {
		CharacterInfo info = new CharacterInfo();
		assertEquals(0, info.getMoney().platinum);
		CounterBank bank = new CounterBank();
		bank.add(1, 5);
		bank.add(2, 99999999);
		bank.add(4, 7);
		info.setMoney(bank);
		CounterBank back = info.getMoney();
		assertEquals(5, back.copper);
		assertEquals(99999999, back.gold);
		assertEquals(0, back.silver);
		assertEquals(7, back.platinum);
	}
}
