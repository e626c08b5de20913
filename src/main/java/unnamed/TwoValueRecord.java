/*
 * Keeps two public modifiers and their sum with no base added; format writes both then the total,
 * so 2 and 3 give "2:3:5", and each read overwrites total.
 */
package unnamed;

public final class TwoValueRecord {
	public int total;
	public int dexterityModifier;
	public int miscModifier;

	public TwoValueRecord() {
		super();
		this.total = 0;
		this.dexterityModifier = 0;
		this.miscModifier = 0;
	}

	public static String format(final TwoValueRecord object) {
		return object.dexterityModifier + ":" + object.miscModifier + ":" + object.computeTotal();
	}

	public final int computeTotal() {
		this.total = this.dexterityModifier + this.miscModifier;
		return this.total;
	}

	public final int getTotal() {
		this.computeTotal();
		return this.total;
	}
}
