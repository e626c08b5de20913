package unnamed;

public final class SevenValueRecord {
	public int baseSpeed;
	public int armorSpeed;
	public int flySpeed;
	public int valueFour;
	public int swimSpeed;
	public int climbSpeed;
	public int burrowSpeed;

	public SevenValueRecord() {
		super();
		this.baseSpeed = 0;
		this.armorSpeed = 0;
		this.flySpeed = 0;
		this.valueFour = 0;
		this.swimSpeed = 0;
		this.climbSpeed = 0;
		this.burrowSpeed = 0;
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
		target = String.valueOf(target) + object.baseSpeed + ":";
		target = String.valueOf(target) + object.armorSpeed + ":";
		target = String.valueOf(target) + object.flySpeed + ":";
		target = String.valueOf(target) + object.valueFour + ":";
		target = String.valueOf(target) + object.swimSpeed + ":";
		target = String.valueOf(target) + object.climbSpeed + ":";
		target = String.valueOf(target) + object.burrowSpeed + ":";
		return target;
	}
}
