/*
 * Holds five public integer counts for one slot, all starting at zero, plus the SlotBoard that
 * created it.
 */
package unnamed;

public final class BoardSlot {
	final SlotBoard parent;
	public int spellsKnown;
	public int saveDc;
	public int valueThree;
	public int spellsPerDay;
	public int bonusSpells;

	public BoardSlot(final SlotBoard owner) {
		super();
		this.parent = owner;
		this.spellsKnown = 0;
		this.saveDc = 0;
		this.valueThree = 0;
		this.spellsPerDay = 0;
		this.bonusSpells = 0;
	}
}
