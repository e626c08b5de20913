package unnamed;

/**
 * Two values and their sum, with no base added. For 3 and 4 the output is "3:4:7".
 */
public final class TwoValueRecord {
	public int total;
	public int first;
	public int second;

	public TwoValueRecord() {
		super();
		this.total = 0;
		this.first = 0;
		this.second = 0;
	}

	public static String format(final TwoValueRecord object) {
		String target = new String();
		target = String.valueOf(target) + object.first + ":";
		target = String.valueOf(target) + object.second + ":";
		target = String.valueOf(target) + object.computeTotal();
		return target;
	}

	public final int computeTotal() {
		this.total = this.first + this.second;
		return this.total;
	}

	public final int getTotal() {
		this.computeTotal();
		return this.total;
	}
}
