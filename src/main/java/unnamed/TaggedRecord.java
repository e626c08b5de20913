package unnamed;

/**
 * Two text fields followed by five numbers whose total has no base.
 */
public final class TaggedRecord {
	private String title;
	private String tag;
	private int total;
	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;

	public TaggedRecord() {
		super();
		this.title = "";
		this.tag = "";
		this.total = 0;
		this.first = 0;
		this.second = 0;
		this.third = 0;
		this.fourth = 0;
		this.fifth = 0;
	}

	/**
	 * A null source gives empty title and tag with all numbers 0.
	 */
	public static TaggedRecord parse(final String source) {
		final TaggedRecord obj = new TaggedRecord();
		if (source != null) {
			// Needs at least seven fields, otherwise the indexing throws. The eighth, total field
			// is recomputed rather than read.
			final String[] values = source.split(":", 8);
			// Title and tag are stored as given. A colon inside either would shift every later
			// field when the text is parsed again.
			obj.title = values[0];
			obj.tag = values[1];
			obj.first = (Numbers.isInteger(values[2])) ? Numbers
					.parseModifier(values[2]) : 0;
			obj.second = (Numbers.isInteger(values[3])) ? Numbers
					.parseModifier(values[3]) : 0;
			obj.third = (Numbers.isInteger(values[4])) ? Numbers
					.parseModifier(values[4]) : 0;
			obj.fourth = (Numbers.isInteger(values[5])) ? Numbers
					.parseModifier(values[5]) : 0;
			obj.fifth = (Numbers.isInteger(values[6])) ? Numbers
					.parseModifier(values[6]) : 0;
			obj.total = obj.computeTotal();
		}
		return obj;
	}

	public static String format(final TaggedRecord object) {
		String target = new String();
		target = String.valueOf(target) + object.title + ":";
		target = String.valueOf(target) + object.tag + ":";
		target = String.valueOf(target) + object.first + ":";
		target = String.valueOf(target) + object.second + ":";
		target = String.valueOf(target) + object.third + ":";
		target = String.valueOf(target) + object.fourth + ":";
		target = String.valueOf(target) + object.fifth + ":";
		target = String.valueOf(target) + object.computeTotal();
		return target;
	}

	/**
	 * For the values 1 to 5 the total is 15.
	 */
	private int computeTotal() {
		this.total = this.first + 0 + this.second + this.third + this.fourth
				+ this.fifth;
		return this.total;
	}

	public final int getTotal() {
		this.computeTotal();
		return this.total;
	}
}
