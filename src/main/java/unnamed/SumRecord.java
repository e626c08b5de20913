package unnamed;

/**
 * Three values and their sum. The sum is recomputed on every read.
 */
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
		String target = new String();
		target = String.valueOf(target) + object.baseAttackBonus + ":";
		target = String.valueOf(target) + object.strengthModifier + ":";
		target = String.valueOf(target) + object.sizeModifier + ":";
		target = String.valueOf(target) + object.computeSum();
		return target;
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
