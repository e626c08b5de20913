/*
 * Converts armor class records to and from colon-separated text and works out three derived values
 * from the seven stored parts. parse fills the parts and caches the derived values; format and the
 * derived getters recompute them from the current parts, so both follow any setter calls. Each
 * compute method both stores and returns its result.
 */
package unnamed;

/**
 * Holds the seven parts of armor class plus the total, touch and flat-footed armor class. Each
 * total adds the shared base of 10.
 */
public final class StatRecord {
	/**
	 * Shared by every instance and set once in the static block; each derived value adds it, so
	 * changing it shifts all three for every record.
	 */
	private static int base;
	private int total;
	private int armorBonus;
	private int shieldBonus;
	private int dexterityModifier;
	private int sizeModifier;
	private int naturalArmor;
	private int deflectionModifier;
	private int miscModifier;
	private int touch;
	private int flatFooted;

	static {
		StatRecord.base = 10;
	}

	public StatRecord() {
		super();
		this.total = 0;
		this.armorBonus = 0;
		this.shieldBonus = 0;
		this.dexterityModifier = 0;
		this.sizeModifier = 0;
		this.naturalArmor = 0;
		this.deflectionModifier = 0;
		this.miscModifier = 0;
		this.touch = 0;
		this.flatFooted = 0;
	}

	public static StatRecord parse(final String source) {
		final StatRecord obj = new StatRecord();
		// A null source returns a record with every field at zero, including the derived ones,
		// until a getter or format recomputes them.
		if (source != null) {
			// Limit 10 keeps the three trailing derived fields apart from the seventh part; they
			// are skipped and recomputed. Input with fewer than seven fields makes a lookup below
			// throw ArrayIndexOutOfBoundsException.
			final String[] values = source.split(":", 10);
			obj.armorBonus = (Numbers.isInteger(values[0])) ? Numbers
					.parseModifier(values[0]) : 0;
			obj.shieldBonus = (Numbers.isInteger(values[1])) ? Numbers
					.parseModifier(values[1]) : 0;
			obj.dexterityModifier = (Numbers.isInteger(values[2])) ? Numbers
					.parseModifier(values[2]) : 0;
			obj.sizeModifier = (Numbers.isInteger(values[3])) ? Numbers
					.parseModifier(values[3]) : 0;
			obj.naturalArmor = (Numbers.isInteger(values[4])) ? Numbers
					.parseModifier(values[4]) : 0;
			obj.deflectionModifier = (Numbers.isInteger(values[5])) ? Numbers
					.parseModifier(values[5]) : 0;
			obj.miscModifier = (Numbers.isInteger(values[6])) ? Numbers
					.parseModifier(values[6]) : 0;
			// Each compute call reads only the seven parts, so the three can run in any order.
			obj.total = obj.computeTotal();
			obj.touch = obj.computeTouch();
			obj.flatFooted = obj.computeFlatFooted();
		}
		return obj;
	}

	/**
	 * Writes ten colon-separated fields: the seven stats, then total, touch and flat-footed.
	 */
	public static String format(final StatRecord object) {
		return object.armorBonus + ":" + object.shieldBonus + ":" + object.dexterityModifier + ":"
				+ object.sizeModifier + ":" + object.naturalArmor + ":" + object.deflectionModifier
				+ ":" + object.miscModifier + ":" + object.computeTotal() + ":"
				+ object.computeTouch() + ":" + object.computeFlatFooted();
	}

	/**
	 * Leaves out armor, shield and natural armor. With every stat at 1 this gives 10 + 4 = 14.
	 */
	private int computeTouch() {
		this.touch = StatRecord.base + this.dexterityModifier + this.sizeModifier
				+ this.deflectionModifier + this.miscModifier;
		return this.touch;
	}

	/**
	 * Leaves out the dexterity modifier only. With every stat at 1 this gives 10 + 6 = 16.
	 */
	private int computeFlatFooted() {
		this.flatFooted = StatRecord.base + this.armorBonus + this.shieldBonus
				+ this.sizeModifier + this.naturalArmor + this.deflectionModifier + this.miscModifier;
		return this.flatFooted;
	}

	/**
	 * Example: armor 4, shield 2, dexterity 3 and the rest 0 give 10 + 4 + 2 + 3 = 19, with touch
	 * 13 and flat-footed 16.
	 */
	private int computeTotal() {
		this.total = StatRecord.base + this.armorBonus + this.shieldBonus
				+ this.dexterityModifier + this.sizeModifier + this.naturalArmor + this.deflectionModifier
				+ this.miscModifier;
		return this.total;
	}

	public final int getDeflectionModifier() {
		return this.deflectionModifier;
	}

	public final int getArmorBonus() {
		return this.armorBonus;
	}

	public final int getMiscModifier() {
		return this.miscModifier;
	}

	public final int getShieldBonus() {
		return this.shieldBonus;
	}

	public final int getSizeModifier() {
		return this.sizeModifier;
	}

	public final int getNaturalArmor() {
		return this.naturalArmor;
	}

	public final int getDexterityModifier() {
		return this.dexterityModifier;
	}

	/**
	 * Recomputing first means a value just stored through a setter is already counted.
	 */
	public final int getTouch() {
		this.computeTouch();
		return this.touch;
	}

	public final int getFlatFooted() {
		this.computeFlatFooted();
		return this.flatFooted;
	}

	public final int getTotal() {
		this.computeTotal();
		return this.total;
	}

	/**
	 * Setters change one part only; the cached total, touch and flat-footed keep their old values
	 * until the next recompute.
	 */
	public final void setDeflectionModifier(final int deflectionModifier) {
		this.deflectionModifier = deflectionModifier;
	}

	public final void setArmorBonus(final int armorBonus) {
		this.armorBonus = armorBonus;
	}

	public final void setMiscModifier(final int miscModifier) {
		this.miscModifier = miscModifier;
	}

	public final void setShieldBonus(final int shieldBonus) {
		this.shieldBonus = shieldBonus;
	}

	public final void setSizeModifier(final int sizeModifier) {
		this.sizeModifier = sizeModifier;
	}

	public final void setNaturalArmor(final int naturalArmor) {
		this.naturalArmor = naturalArmor;
	}

	public final void setDexterityModifier(final int dexterityModifier) {
		this.dexterityModifier = dexterityModifier;
	}
}
