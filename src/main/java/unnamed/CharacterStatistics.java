/*
 * ORMLite row holding one character's statistics. Simple numbers are plain int columns. Each
 * compound stat is a string column converted on every access: setters format a record into text
 * and getters parse a new record from it, so changes to a returned record are lost until it is
 * passed back to its setter. The constructor puts a formatted empty record into every string
 * column, and createDefault writes the same defaults again through the setters.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Columns are matched by the columnName values below, so renaming a Java field keeps its column
 * but changing a columnName does not.
 */
@DatabaseTable(tableName = "character_statistics")
public class CharacterStatistics extends DatabaseModel {

	// FIELDS

	// (Table Field Name, Default Value)
	// character identifier
	@DatabaseField(generatedId = true)
	private long id;
	// spell resistance
	@DatabaseField(columnName = "character_spell_resistance", defaultValue = "0")
	private int spellResistance;
	// base attack bonus
	@DatabaseField(columnName = "character_base_attack_bonus", defaultValue = "1")
	private int baseAttackBonus;
	// hitpoints total
	@DatabaseField(columnName = "character_hitpoints", defaultValue = "0")
	private int hitpoints;

	// complex statistics

	// temporary field to store AbilityScore as string
	// on read, retrieve and parse
	// on write, retrieve and format
	@DatabaseField(columnName = "ability_strength", defaultValue = "")
	private String abilityStrengthString;
	/**
	 * Each ability column holds AbilityScore.serialize output and is read back with
	 * AbilityScore.parse.
	 */
	@DatabaseField(columnName = "ability_dexterity", defaultValue = "")
	private String abilityDexterityString;
	@DatabaseField(columnName = "ability_constitution", defaultValue = "")
	private String abilityConstitutionString;
	/**
	 * The column name is spelled as stored; changing it would point the field at a different
	 * column.
	 */
	@DatabaseField(columnName = "ability_inteligence", defaultValue = "")
	private String abilityIntelligenceString;
	@DatabaseField(columnName = "ability_wisdom", defaultValue = "")
	private String abilityWisdomString;
	@DatabaseField(columnName = "ability_charisma", defaultValue = "")
	private String abilityCharismaString;

	@DatabaseField(columnName = "character_speed", defaultValue = "")
	private String speedString;
	@DatabaseField(columnName = "character_initiative", defaultValue = "")
	private String initiativeString;
	@DatabaseField(columnName = "character_armor_class", defaultValue = "")
	private String armorClassString;
	@DatabaseField(columnName = "save_fortitude", defaultValue = "")
	private String saveFortitudeString;
	@DatabaseField(columnName = "save_reflex", defaultValue = "")
	private String saveReflexString;
	@DatabaseField(columnName = "save_will", defaultValue = "")
	private String saveWillString;
	/**
	 * Read by getCmb's own parsing rather than a SumRecord.parse call; see getCmb for the part
	 * order.
	 */
	@DatabaseField(columnName = "character_cmb", defaultValue = "")
	private String cmbString;
	/**
	 * Unlike CMB, the CMD column is parsed by FourStatRecord.parse.
	 */
	@DatabaseField(columnName = "character_cmd", defaultValue = "")
	private String cmdString;

	// CONSTRUCTORS

	public CharacterStatistics() {
		// Filling every string column here means the getters have text to parse on a new, unsaved
		// object.
		this.abilityStrengthString = AbilityScore
				.serialize(new AbilityScore());
		this.abilityDexterityString = AbilityScore
				.serialize(new AbilityScore());
		this.abilityConstitutionString = AbilityScore
				.serialize(new AbilityScore());
		this.abilityIntelligenceString = AbilityScore
				.serialize(new AbilityScore());
		this.abilityWisdomString = AbilityScore
				.serialize(new AbilityScore());
		this.abilityCharismaString = AbilityScore
				.serialize(new AbilityScore());
		this.speedString = SevenValueRecord.format(new SevenValueRecord());
		this.initiativeString = TwoValueRecord.format(new TwoValueRecord());
		this.armorClassString = StatRecord.format(new StatRecord());
		this.saveFortitudeString = TaggedRecord.format(new TaggedRecord());
		this.saveReflexString = TaggedRecord.format(new TaggedRecord());
		this.saveWillString = TaggedRecord.format(new TaggedRecord());
		this.cmbString = SumRecord.format(new SumRecord());
		this.cmdString = FourStatRecord.format(new FourStatRecord());
	}

	// OBJECT FACTORY

	public static CharacterStatistics createDefault() {

		// Hit points, spell resistance and base attack bonus are not set here, so in Java the new
		// object holds 0 for each.
		CharacterStatistics characterStatistics = new CharacterStatistics();

		// populate ability scores
		characterStatistics.setStrength(new AbilityScore());
		characterStatistics.setDexterity(new AbilityScore());
		characterStatistics.setConstitution(new AbilityScore());
		characterStatistics.setIntelligence(new AbilityScore());
		characterStatistics.setWisdom(new AbilityScore());
		characterStatistics.setCharisma(new AbilityScore());

		// populate saves
		characterStatistics.setFortitudeSave(new TaggedRecord());
		characterStatistics.setReflexSave(new TaggedRecord());
		characterStatistics.setWillSave(new TaggedRecord());

		// populate super stats
		characterStatistics.setInitiative(new TwoValueRecord());
		characterStatistics.setCmb(new SumRecord());
		characterStatistics.setCmd(new FourStatRecord());

		// populate other super stats
		characterStatistics.setSpeed(new SevenValueRecord());
		characterStatistics.setArmorClass(new StatRecord());

		return characterStatistics;
	}

	// SETTERS

	public final void setStrength(AbilityScore abilityScore) {
		this.abilityStrengthString = AbilityScore
				.serialize(abilityScore);
	}

	public final void setDexterity(AbilityScore abilityScore) {
		this.abilityDexterityString = AbilityScore
				.serialize(abilityScore);
	}

	public final void setConstitution(AbilityScore abilityScore) {
		this.abilityConstitutionString = AbilityScore
				.serialize(abilityScore);
	}

	public final void setIntelligence(AbilityScore abilityScore) {
		this.abilityIntelligenceString = AbilityScore
				.serialize(abilityScore);
	}

	public final void setWisdom(AbilityScore abilityScore) {
		this.abilityWisdomString = AbilityScore
				.serialize(abilityScore);
	}

	public final void setCharisma(AbilityScore abilityScore) {
		this.abilityCharismaString = AbilityScore
				.serialize(abilityScore);
	}

	/**
	 * Plain int columns are stored as given, with no parsing or range check.
	 */
	public final void setHitpoints(int hitpoints) {
		this.hitpoints = hitpoints;
	}

	public final void setFortitudeSave(TaggedRecord save) {
		this.saveFortitudeString = TaggedRecord.format(save);
	}

	public final void setReflexSave(TaggedRecord save) {
		this.saveReflexString = TaggedRecord.format(save);
	}

	public final void setWillSave(TaggedRecord save) {
		this.saveWillString = TaggedRecord.format(save);
	}

	public final void setSpellResistance(int srTotal) {
		this.spellResistance = srTotal;
	}

	public final void setBaseAttackBonus(int bab) {
		this.baseAttackBonus = bab;
	}

	public final void setCmb(SumRecord cmb) {
		this.cmbString = SumRecord.format(cmb);
	}

	public final void setCmd(FourStatRecord cmd) {
		this.cmdString = FourStatRecord.format(cmd);
	}

	/**
	 * Armor class goes through StatRecord.format; any total it keeps depends on that format.
	 */
	public final void setArmorClass(StatRecord ac) {
		this.armorClassString = StatRecord.format(ac);
	}

	public final void setSpeed(SevenValueRecord speed) {
		this.speedString = SevenValueRecord.format(speed);
	}

	public final void setInitiative(TwoValueRecord initiative) {
		this.initiativeString = TwoValueRecord.format(initiative);
	}

	/**
	 * Stores each record again, so the totals kept in its column follow its values.
	 */
	public final void recalculate() {
		// Order does not matter, because each pair reads and writes only its own column. The round
		// trip refreshes totals: getCmb recomputes sum and getInitiative recomputes total while
		// parsing, and the others depend on their record's parse and format.
		setFortitudeSave(getFortitudeSave());
		setReflexSave(getReflexSave());
		setWillSave(getWillSave());
		setArmorClass(getArmorClass());
		setInitiative(getInitiative());
		setCmb(getCmb());
		setCmd(getCmd());
	}

	// GETTERS

	public final AbilityScore getStrength() {
		// Each getter parses a new AbilityScore, so two calls return separate objects.
		return AbilityScore
				.parse(abilityStrengthString);
	}

	public final AbilityScore getDexterity() {
		return AbilityScore.parse(abilityDexterityString);
	}

	public final AbilityScore getConstitution() {
		return AbilityScore
				.parse(abilityConstitutionString);
	}

	public final AbilityScore getIntelligence() {
		return AbilityScore
				.parse(abilityIntelligenceString);
	}

	public final AbilityScore getWisdom() {
		return AbilityScore
				.parse(abilityWisdomString);
	}

	public final AbilityScore getCharisma() {
		return AbilityScore
				.parse(abilityCharismaString);
	}

	public final int getHitpoints() {
		return this.hitpoints;
	}

	/**
	 * The three saves share one format, TaggedRecord, in separate columns.
	 */
	public final TaggedRecord getFortitudeSave() {
		return TaggedRecord.parse(saveFortitudeString);
	}

	public final TaggedRecord getReflexSave() {
		return TaggedRecord.parse(saveReflexString);
	}

	public final TaggedRecord getWillSave() {
		return TaggedRecord.parse(saveWillString);
	}

	public final int getSpellResistance() {
		return this.spellResistance;
	}

	public final int getBaseAttackBonus() {
		return this.baseAttackBonus;
	}

	/**
	 * Parses the CMB text by hand. Example: "2:3:1:x" gives baseAttackBonus 2, strengthModifier 3
	 * and sizeModifier 1; the fourth part is ignored, and sum comes from computeSum.
	 */
	public final SumRecord getCmb() {
		String r = cmbString;
		SumRecord record = new SumRecord();
		// A null column yields the empty SumRecord.
		if (r != null) {
			// The text must have at least three colon-separated parts, or items[1] or items[2]
			// falls outside the array. Limit 4 gathers any extra parts into the ignored fourth
			// element.
			String[] items = r.split(":", 4);
			// A part that isInteger rejects becomes 0 rather than failing.
			record.baseAttackBonus = Numbers.isInteger(items[0]) ? Numbers.parseModifier(items[0])
					: 0;
			record.strengthModifier = Numbers.isInteger(items[1]) ? Numbers.parseModifier(items[1])
					: 0;
			record.sizeModifier = Numbers.isInteger(items[2]) ? Numbers.parseModifier(items[2])
					: 0;
			// The sum is derived from the three parsed parts, never read from the column.
			record.sum = record.computeSum();
		}
		return record;
	}

	public final FourStatRecord getCmd() {
		return FourStatRecord.parse(cmdString);
	}

	/**
	 * Armor class parsing is delegated entirely to StatRecord.parse.
	 */
	public final StatRecord getArmorClass() {
		return StatRecord.parse(armorClassString);
	}

	/**
	 * Seven colon-separated values in fixed order. For example, "30:x:..." gives baseSpeed = 30
	 * and armorSpeed = 0, because a non-integer part becomes 0.
	 */
	public final SevenValueRecord getSpeed() {
		String r = speedString;
		SevenValueRecord record = new SevenValueRecord();
		if (r != null) {
			int[] ints = new int[7];
			// The stored text ends in ":", so the limit of 8 leaves index 6 to the seventh value.
			String[] strings = r.split(":", 8);
			// Each of the first seven parts is converted separately, so one bad part zeroes only
			// its own slot. The text needs at least seven parts, or strings[i] runs past the
			// array.
			for (int i = 0; i < 7; i++) {
				boolean isInteger = Numbers.isInteger(strings[i]);
				ints[i] = isInteger ? Numbers.parseModifier(strings[i])
						: 0;
			}
			record.baseSpeed = ints[0];
			record.armorSpeed = ints[1];
			record.flySpeed = ints[2];
			record.valueFour = ints[3];
			record.swimSpeed = ints[4];
			record.climbSpeed = ints[5];
			record.burrowSpeed = ints[6];
		}
		return record;
	}

	/**
	 * Parses the initiative text by hand. Example: "2:1:x" gives dexterityModifier 2 and
	 * miscModifier 1; the third part is not read.
	 */
	public final TwoValueRecord getInitiative() {
		String r = initiativeString;
		TwoValueRecord record = new TwoValueRecord();
		if (r != null) {
			// Limit 3 leaves the unused remainder in items[2]. At least two parts are required, or
			// items[1] is out of bounds.
			String[] items = r.split(":", 3);
			record.dexterityModifier = Numbers.isInteger(items[0]) ? Numbers.parseModifier(items[0])
					: 0;
			record.miscModifier = Numbers.isInteger(items[1]) ? Numbers.parseModifier(items[1])
					: 0;
			// The total is derived from the two modifiers, never read from the column.
			record.total = record.computeTotal();
		}
		return record;
	}
}
