/*
 * Maps each style to a fixed integer and back; fromValue scans values() in declaration order and
 * returns null for an unknown number such as 3.
 */
package unnamed;

public enum IndicatorStyle {
	None(0), Triangle(1), Underline(2);

	public final int value;

	private IndicatorStyle(final int value) {
		this.value = value;
	}

	public static IndicatorStyle fromValue(final int value) {
		final IndicatorStyle[] styles;
		final int length = (styles = values()).length;
		int i = 0;
		while (i < length) {
			final IndicatorStyle mode = styles[i];
			if (mode.value == value) {
				return mode;
			}
			++i;
		}
		return null;
	}
}
