package unnamed;

public final class RangeSettings {
	public int minimum;
	public int origin;
	public int maximum;
	public int padding;

	/**
	 * Defaults: minimum 1, maximum 1000, origin and padding 0.
	 */
	public RangeSettings() {
		super();
		this.minimum = 1;
		this.origin = 0;
		this.maximum = 1000;
		this.padding = 0;
	}
}
