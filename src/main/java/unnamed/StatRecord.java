package unnamed;

/**
 * Holds seven stat values plus three totals derived from them. Each total adds the shared base of
 * 10.
 */
public final class StatRecord {
	private static int base;
	private int total;
	private int attack;
	private int defense;
	private int speed;
	private int health;
	private int magic;
	private int armor;
	private int bonus;
	private int subtotalA;
	private int subtotalB;

	static {
		StatRecord.base = 10;
	}

	public StatRecord() {
		super();
		this.total = 0;
		this.attack = 0;
		this.defense = 0;
		this.speed = 0;
		this.health = 0;
		this.magic = 0;
		this.armor = 0;
		this.bonus = 0;
		this.subtotalA = 0;
		this.subtotalB = 0;
	}

	/**
	 * Returns an all-zero record when source is null. Its totals still read as 10 through the
	 * getters.
	 */
	public static StatRecord parse(final String source) {
		final StatRecord obj = new StatRecord();
		if (source != null) {
			// The limit of 10 keeps any extra colons in the last piece. Fewer than seven fields
			// makes the indexing below throw.
			final String[] values = source.split(":", 10);
			// Any field that Numbers.isInteger rejects becomes 0 instead of failing the parse.
			obj.attack = (Numbers.isInteger(values[0])) ? Numbers
					.parseModifier(values[0]) : 0;
			obj.defense = (Numbers.isInteger(values[1])) ? Numbers
					.parseModifier(values[1]) : 0;
			obj.speed = (Numbers.isInteger(values[2])) ? Numbers
					.parseModifier(values[2]) : 0;
			obj.health = (Numbers.isInteger(values[3])) ? Numbers
					.parseModifier(values[3]) : 0;
			obj.magic = (Numbers.isInteger(values[4])) ? Numbers
					.parseModifier(values[4]) : 0;
			obj.armor = (Numbers.isInteger(values[5])) ? Numbers
					.parseModifier(values[5]) : 0;
			obj.bonus = (Numbers.isInteger(values[6])) ? Numbers
					.parseModifier(values[6]) : 0;
			// The three trailing fields that format writes are ignored here and recomputed. This
			// keeps them consistent with the stats.
			obj.total = obj.computeTotal();
			obj.subtotalA = obj.computeSubtotalA();
			obj.subtotalB = obj.computeSubtotalB();
		}
		return obj;
	}

	/**
	 * Writes ten colon-separated fields: the seven stats, then total, subtotal A and subtotal B.
	 */
	public static String format(final StatRecord object) {
		String target = new String();
		target = String.valueOf(target) + object.attack + ":";
		target = String.valueOf(target) + object.defense + ":";
		target = String.valueOf(target) + object.speed + ":";
		target = String.valueOf(target) + object.health + ":";
		target = String.valueOf(target) + object.magic + ":";
		target = String.valueOf(target) + object.armor + ":";
		target = String.valueOf(target) + object.bonus + ":";
		target = String.valueOf(target) + object.computeTotal() + ":";
		target = String.valueOf(target) + object.computeSubtotalA() + ":";
		target = String.valueOf(target) + object.computeSubtotalB();
		return target;
	}

	/**
	 * Leaves out attack, defense and magic. With every stat at 1 this gives 10 + 4 = 14.
	 */
	private int computeSubtotalA() {
		this.subtotalA = StatRecord.base + 0 + this.speed + this.health
				+ this.armor + this.bonus;
		return this.subtotalA;
	}

	/**
	 * Leaves out speed only. With every stat at 1 this gives 10 + 6 = 16.
	 */
	private int computeSubtotalB() {
		this.subtotalB = StatRecord.base + 0 + this.attack + this.defense
				+ this.health + this.magic + this.armor + this.bonus;
		return this.subtotalB;
	}

	/**
	 * Adds all seven stats. With every stat at 1 this gives 10 + 7 = 17.
	 */
	private int computeTotal() {
		this.total = StatRecord.base + 0 + this.attack + this.defense
				+ this.speed + this.health + this.magic + this.armor
				+ this.bonus;
		return this.total;
	}

	public final int getArmor() {
		return this.armor;
	}

	public final int getAttack() {
		return this.attack;
	}

	public final int getBonus() {
		return this.bonus;
	}

	public final int getDefense() {
		return this.defense;
	}

	public final int getHealth() {
		return this.health;
	}

	public final int getMagic() {
		return this.magic;
	}

	public final int getSpeed() {
		return this.speed;
	}

	/**
	 * The derived getters recompute first, so the setters never need to update the totals.
	 */
	public final int getSubtotalA() {
		this.computeSubtotalA();
		return this.subtotalA;
	}

	public final int getSubtotalB() {
		this.computeSubtotalB();
		return this.subtotalB;
	}

	public final int getTotal() {
		this.computeTotal();
		return this.total;
	}

	public final void setArmor(final int armor) {
		this.armor = armor;
	}

	public final void setAttack(final int attack) {
		this.attack = attack;
	}

	public final void setBonus(final int bonus) {
		this.bonus = bonus;
	}

	public final void setDefense(final int defense) {
		this.defense = defense;
	}

	public final void setHealth(final int health) {
		this.health = health;
	}

	public final void setMagic(final int magic) {
		this.magic = magic;
	}

	public final void setSpeed(final int speed) {
		this.speed = speed;
	}
}
