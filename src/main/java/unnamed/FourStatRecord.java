/*
 * Holds four modifiers and converts them to and from colon-separated text whose fifth field is 10
 * plus their sum. parse, format and getTotal all recompute that total, so setters need not touch
 * it.
 */
package unnamed;

public final class FourStatRecord {
	private static int base;
	private int total;
	private int baseAttackBonus;
	private int strengthModifier;
	private int dexterityModifier;
	private int sizeModifier;

	static {
		FourStatRecord.base = 10;
	}

	public FourStatRecord() {
		super();
		this.total = 0;
		this.baseAttackBonus = 0;
		this.strengthModifier = 0;
		this.dexterityModifier = 0;
		this.sizeModifier = 0;
	}

	public static FourStatRecord parse(final String source) {
		final FourStatRecord obj = new FourStatRecord();
		// With a null source every field stays zero, even the total, until getTotal or format
		// recomputes it as 10.
		if (source != null) {
			// Limit 5 folds any further colons into the fifth field, the written total, which is
			// skipped. Fewer than four fields makes a lookup below throw
			// ArrayIndexOutOfBoundsException.
			final String[] values = source.split(":", 5);
			obj.baseAttackBonus = (Numbers.isInteger(values[0])) ? Numbers
					.parseModifier(values[0]) : 0;
			obj.strengthModifier = (Numbers.isInteger(values[1])) ? Numbers
					.parseModifier(values[1]) : 0;
			obj.dexterityModifier = (Numbers.isInteger(values[2])) ? Numbers
					.parseModifier(values[2]) : 0;
			obj.sizeModifier = (Numbers.isInteger(values[3])) ? Numbers
					.parseModifier(values[3]) : 0;
			obj.total = obj.computeTotal();
		}
		return obj;
	}

	public static String format(final FourStatRecord object) {
		return object.baseAttackBonus + ":" + object.strengthModifier + ":"
				+ object.dexterityModifier + ":" + object.sizeModifier + ":" + object.computeTotal();
	}

	/**
	 * Example: 2, 3, 1 and -1 for base attack, strength, dexterity and size give 10 + 2 + 1 + 3 -
	 * 1 = 15.
	 */
	private int computeTotal() {
		this.total = FourStatRecord.base + this.baseAttackBonus + this.dexterityModifier
				+ this.strengthModifier + this.sizeModifier;
		return this.total;
	}

	public final int getBaseAttackBonus() {
		return this.baseAttackBonus;
	}

	public final int getSizeModifier() {
		return this.sizeModifier;
	}

	public final int getStrengthModifier() {
		return this.strengthModifier;
	}

	public final int getDexterityModifier() {
		return this.dexterityModifier;
	}

	public final int getTotal() {
		this.computeTotal();
		return this.total;
	}

	public final void setBaseAttackBonus(final int baseAttackBonus) {
		this.baseAttackBonus = baseAttackBonus;
	}

	public final void setSizeModifier(final int sizeModifier) {
		this.sizeModifier = sizeModifier;
	}

	public final void setStrengthModifier(final int strengthModifier) {
		this.strengthModifier = strengthModifier;
	}

	public final void setDexterityModifier(final int dexterityModifier) {
		this.dexterityModifier = dexterityModifier;
	}
}
