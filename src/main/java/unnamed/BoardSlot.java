package unnamed;

public final class BoardSlot {
	final SlotBoard parent;
	public int valueOne;
	public int valueTwo;
	public int valueThree;
	public int valueFour;
	public int valueFive;

	/**
	 * All five values start at 0. The owner reference is fixed for the slot's lifetime.
	 */
	public BoardSlot(final SlotBoard owner) {
		super();
		this.parent = owner;
		this.valueOne = 0;
		this.valueTwo = 0;
		this.valueThree = 0;
		this.valueFour = 0;
		this.valueFive = 0;
	}
}
