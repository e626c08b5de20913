package unnamed;

public final class BoardSlot {
	final SlotBoard parent;
	public int one;
	public int two;
	public int three;
	public int four;
	public int five;

	/**
	 * All five values start at 0. The owner reference is fixed for the slot's lifetime.
	 */
	public BoardSlot(final SlotBoard owner) {
		super();
		this.parent = owner;
		this.one = 0;
		this.two = 0;
		this.three = 0;
		this.four = 0;
		this.five = 0;
	}
}
