/*
 * Keeps three public addends and their sum, recomputing the sum into the public field whenever
 * format, computeSum or getSum runs, so a value written straight into sum is overwritten.
 */
package unnamed;

public final class SumRecord {
	public int sum;
	public int baseAttackBonus;
	public int strengthModifier;
	public int sizeModifier;

	public SumRecord() {
		super();
		this.sum = 0;
		this.baseAttackBonus = 0;
		this.strengthModifier = 0;
		this.sizeModifier = 0;
	}

	/**
	 * Output is "baseAttackBonus:strengthModifier:sizeModifier:sum", for example "1:2:3:6".
	 */
	public static String format(final SumRecord object) {
		return object.baseAttackBonus + ":" + object.strengthModifier + ":" + object.sizeModifier
				+ ":" + object.computeSum();
	}

	public final int computeSum() {
		this.sum = this.baseAttackBonus + this.strengthModifier + this.sizeModifier;
		return this.sum;
	}

	public final int getSum() {
		this.computeSum();
		return this.sum;
	}
}
