/*
 * Holds a title, a tag and five save modifiers and converts them to and from colon-separated text
 * ending in the modifiers' plain sum, with no base added.
 */
package unnamed;

public final class TaggedRecord {
	private String title;
	private String tag;
	private int total;
	public int baseSave;
	public int abilityModifier;
	public int magicModifier;
	public int miscModifier;
	public int tempModifier;

	public TaggedRecord() {
		super();
		this.title = "";
		this.tag = "";
		this.total = 0;
		this.baseSave = 0;
		this.abilityModifier = 0;
		this.magicModifier = 0;
		this.miscModifier = 0;
		this.tempModifier = 0;
	}

	public static TaggedRecord parse(final String source) {
		final TaggedRecord obj = new TaggedRecord();
		// A null source leaves title and tag empty and every number zero.
		if (source != null) {
			// Title and tag are copied verbatim, so a colon inside either shifts every later
			// field; limit 8 folds any extra colons into the skipped total field.
			final String[] values = source.split(":", 8);
			obj.title = values[0];
			obj.tag = values[1];
			obj.baseSave = (Numbers.isInteger(values[2])) ? Numbers
					.parseModifier(values[2]) : 0;
			obj.abilityModifier = (Numbers.isInteger(values[3])) ? Numbers
					.parseModifier(values[3]) : 0;
			obj.magicModifier = (Numbers.isInteger(values[4])) ? Numbers
					.parseModifier(values[4]) : 0;
			obj.miscModifier = (Numbers.isInteger(values[5])) ? Numbers
					.parseModifier(values[5]) : 0;
			obj.tempModifier = (Numbers.isInteger(values[6])) ? Numbers
					.parseModifier(values[6]) : 0;
			obj.total = obj.computeTotal();
		}
		return obj;
	}

	public static String format(final TaggedRecord object) {
		return object.title + ":" + object.tag + ":" + object.baseSave + ":"
				+ object.abilityModifier + ":" + object.magicModifier + ":" + object.miscModifier
				+ ":" + object.tempModifier + ":" + object.computeTotal();
	}

	/**
	 * Example: base 5, ability 2, magic 1, misc 0 and temp -1 give 7.
	 */
	private int computeTotal() {
		this.total = this.baseSave + this.abilityModifier + this.magicModifier + this.miscModifier
				+ this.tempModifier;
		return this.total;
	}

	public final int getTotal() {
		this.computeTotal();
		return this.total;
	}
}
