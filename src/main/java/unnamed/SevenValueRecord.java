package unnamed;

public final class SevenValueRecord {
	public int one;
	public int two;
	public int three;
	public int four;
	public int five;
	public int six;
	public int seven;

	public SevenValueRecord() {
		super();
		this.one = 0;
		this.two = 0;
		this.three = 0;
		this.four = 0;
		this.five = 0;
		this.six = 0;
		this.seven = 0;
	}

	/**
	 * Integer division truncates toward zero, so 12 gives 2 and -7 gives -1. The zero check
	 * returns the same result early.
	 */
	public static int scale(final int value) {
		int check = 0;
		if (value == 0) {
			return 0;
		}
		check = value / 5;
		return check;
	}

	/**
	 * Every field is followed by a colon, including the last, so the output always ends in ":".
	 */
	public static String format(final SevenValueRecord object) {
		String target = new String();
		target = String.valueOf(target) + object.one + ":";
		target = String.valueOf(target) + object.two + ":";
		target = String.valueOf(target) + object.three + ":";
		target = String.valueOf(target) + object.four + ":";
		target = String.valueOf(target) + object.five + ":";
		target = String.valueOf(target) + object.six + ":";
		target = String.valueOf(target) + object.seven + ":";
		return target;
	}
}
