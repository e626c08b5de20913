/*
 * Maps each position to a fixed integer and back; fromValue scans values() in order and returns
 * null for any unknown number.
 */
package unnamed;

public enum TitlePosition {
	Bottom(0), Top(1);

	public final int value;

	private TitlePosition(final int value) {
		this.value = value;
	}

	public static TitlePosition fromValue(final int value) {
		final TitlePosition[] positions;
		final int length = (positions = values()).length;
		int i = 0;
		while (i < length) {
			final TitlePosition mode = positions[i];
			if (mode.value == value) {
				return mode;
			}
			++i;
		}
		return null;
	}
}
