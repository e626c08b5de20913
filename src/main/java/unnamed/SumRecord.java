package unnamed;

/**
 * Three values and their sum. The sum is recomputed on every read.
 */
public final class SumRecord {
	public int sum;
	public int first;
	public int second;
	public int third;

	public SumRecord() {
		super();
		this.sum = 0;
		this.first = 0;
		this.second = 0;
		this.third = 0;
	}

	/**
	 * Output is "first:second:third:sum", for example "1:2:3:6".
	 */
	public static String format(final SumRecord object) {
		String target = new String();
		target = String.valueOf(target) + object.first + ":";
		target = String.valueOf(target) + object.second + ":";
		target = String.valueOf(target) + object.third + ":";
		target = String.valueOf(target) + object.computeSum();
		return target;
	}

	public final int computeSum() {
		this.sum = this.first + this.second + this.third;
		return this.sum;
	}

	public final int getSum() {
		this.computeSum();
		return this.sum;
	}
}
