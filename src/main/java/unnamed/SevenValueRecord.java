/*
 * Holds seven public speed values, all starting at zero, and writes them as colon-separated text.
 */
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
	 * Integer division truncates toward zero, so 12 gives 2 and -7 gives -1.
	 */
	public static int scaleByFive(final int value) {
		return value / 5;
	}

	/**
	 * Each of the seven values is followed by a colon, so all zeros give "0:0:0:0:0:0:0:" with a
	 * trailing colon and no derived field.
	 */
	public static String format(final SevenValueRecord object) {
		return object.baseSpeed + ":" + object.armorSpeed + ":" + object.flySpeed + ":"
				+ object.valueFour + ":" + object.swimSpeed + ":" + object.climbSpeed + ":"
				+ object.burrowSpeed + ":";
	}
}
