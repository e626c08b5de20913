package unnamed;

/**
 * Four values whose total includes a base of 10.
 */
public final class FourStatRecord {
	private static int base;
	private int total;
	private int first;
	private int second;
	private int third;
	private int fourth;

	static {
		FourStatRecord.base = 10;
	}

	public FourStatRecord() {
		super();
		this.total = 0;
		this.first = 0;
		this.second = 0;
		this.third = 0;
		this.fourth = 0;
	}

	public static FourStatRecord parse(final String source) {
		final FourStatRecord obj = new FourStatRecord();
		if (source != null) {
			// Needs at least four fields, otherwise the indexing throws. A fifth total field is
			// ignored and recomputed.
			final String[] values = source.split(":", 5);
			// Any field that Numbers.isInteger rejects becomes 0.
			obj.first = (Numbers.isInteger(values[0])) ? Numbers
					.parseModifier(values[0]) : 0;
			obj.second = (Numbers.isInteger(values[1])) ? Numbers
					.parseModifier(values[1]) : 0;
			obj.third = (Numbers.isInteger(values[2])) ? Numbers
					.parseModifier(values[2]) : 0;
			obj.fourth = (Numbers.isInteger(values[3])) ? Numbers
					.parseModifier(values[3]) : 0;
			obj.total = obj.computeTotal();
		}
		return obj;
	}

	/**
	 * Writes the four values and then the total. For 1, 2, 3 and 4 that is "1:2:3:4:20".
	 */
	public static String format(final FourStatRecord object) {
		String target = new String();
		target = String.valueOf(target) + object.first + ":";
		target = String.valueOf(target) + object.second + ":";
		target = String.valueOf(target) + object.third + ":";
		target = String.valueOf(target) + object.fourth + ":";
		target = String.valueOf(target) + object.computeTotal();
		return target;
	}

	private int computeTotal() {
		this.total = FourStatRecord.base + this.first + this.third
				+ this.second + this.fourth;
		return this.total;
	}

	public final int getFirst() {
		return this.first;
	}

	public final int getFourth() {
		return this.fourth;
	}

	public final int getSecond() {
		return this.second;
	}

	public final int getThird() {
		return this.third;
	}

	/**
	 * Recomputes before returning, so setters need not maintain the total.
	 */
	public final int getTotal() {
		this.computeTotal();
		return this.total;
	}

	public final void setFirst(final int first) {
		this.first = first;
	}

	public final void setFourth(final int fourth) {
		this.fourth = fourth;
	}

	public final void setSecond(final int second) {
		this.second = second;
	}

	public final void setThird(final int third) {
		this.third = third;
	}
}
