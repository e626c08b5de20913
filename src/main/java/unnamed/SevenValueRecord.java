package unnamed;

public final class SevenValueRecord {
	public int valueOne;
	public int valueTwo;
	public int valueThree;
	public int valueFour;
	public int valueFive;
	public int valueSix;
	public int valueSeven;

	public SevenValueRecord() {
		super();
		this.valueOne = 0;
		this.valueTwo = 0;
		this.valueThree = 0;
		this.valueFour = 0;
		this.valueFive = 0;
		this.valueSix = 0;
		this.valueSeven = 0;
	}

	/**
	 * Integer division truncates toward zero, so 12 gives 2 and -7 gives -1. The zero check
	 * returns the same result early.
	 */
	public static int scaleByFive(final int value) {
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
		target = String.valueOf(target) + object.valueOne + ":";
		target = String.valueOf(target) + object.valueTwo + ":";
		target = String.valueOf(target) + object.valueThree + ":";
		target = String.valueOf(target) + object.valueFour + ":";
		target = String.valueOf(target) + object.valueFive + ":";
		target = String.valueOf(target) + object.valueSix + ":";
		target = String.valueOf(target) + object.valueSeven + ":";
		return target;
	}
}
