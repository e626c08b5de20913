package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;


/**
 * Various information and descriptions of a character.
 */
@DatabaseTable(tableName = "character_info")
public class CharacterInfo extends DatabaseModel {
	/**
	 * The primary key in the database table.
	 */
	@DatabaseField(generatedId = true)
	private long id;

	/**
	 * The icon of the character.
	 */
	@SuppressWarnings("FieldCanBeLocal")
	@DatabaseField(columnName = "character_icon", defaultValue = "")
	private String characterIcon = "";

	/**
	 * The alignment of the character, e.g. Neutral Good.
	 */
	@DatabaseField(columnName = "character_alignment", defaultValue = "")
	private String characterAlignment = "";

	/**
	 * Name of the person playing the character.
	 */
	@DatabaseField(columnName = "character_player", defaultValue = "")
	private String characterPlayer = "";

	/**
	 * The name of the deity that the character worships.
	 */
	@DatabaseField(columnName = "character_deity", defaultValue = "")
	private String characterDeity = "";

	/**
	 * The name of the character's homeland.
	 */
	@DatabaseField(columnName = "character_homeland", defaultValue = "")
	private String characterHomeland = "";

	/**
	 * The race of the character, e.g. Human.
	 */
	@DatabaseField(columnName = "character_race", defaultValue = "")
	private String characterRace = "";

	/**
	 * The size of the character: Fine, Diminutive, Tiny, Small, Medium, Large, Huge, Gargantuan, or Colossal.
	 */
	@DatabaseField(columnName = "character_size", defaultValue = "")
	private String characterSize = "";

	/**
	 * The character's gender.
	 */
	@DatabaseField(columnName = "character_gender", defaultValue = "")
	private String characterGender = "";

	/**
	 * The character's age.
	 */
	@DatabaseField(columnName = "character_age", defaultValue = "")
	private String characterAge = "";

	/**
	 * The character's height.
	 */
	@DatabaseField(columnName = "character_height", defaultValue = "")
	private String characterHeight = "";

	/**
	 * The character's weight.
	 */
	@DatabaseField(columnName = "character_weight", defaultValue = "")
	private String characterWeight = "";

	/**
	 * The color of the character's hair.
	 */
	@DatabaseField(columnName = "character_hair", defaultValue = "")
	private String characterHair = "";

	/**
	 * The color of the character's eyes.
	 */
	@DatabaseField(columnName = "character_eyes", defaultValue = "")
	private String characterEyes = "";

	/**
	 * The character's currency.
	 */
	@DatabaseField(columnName = "money", defaultValue = "")
	private String money = "";

	/**
	 * The character's spell info, as a raw stored format.
	 *
	 * @see SlotBoard
	 */
	@DatabaseField(columnName = "spell_info", defaultValue = "")
	private String spellInfo = "";

	/**
	 * The character's level, as a raw stored format.
	 */
	@DatabaseField(columnName = "character_level", defaultValue = "")
	private String characterLevel = "";

	/**
	 * The character's classes, as a raw stored format.
	 */
	@DatabaseField(columnName = "character_classes", defaultValue = "")
	private String characterClasses = "";

	/**
	 * Factory method for making a default-initialized character info object.
	 *
	 * @return A new character info object with preset default values.
	 */
	public static CharacterInfo createDefault() {
		// The string fields below already start as "" from their initializers. The four structured
		// fields after them get the encoded form of a freshly built object, so their getters read
		// back that object's defaults.
		CharacterInfo characterInfo = new CharacterInfo();

		characterInfo.characterAlignment = "";
		characterInfo.characterPlayer = "";
		characterInfo.characterDeity = "";
		characterInfo.characterHomeland = "";
		characterInfo.characterRace = "";
		characterInfo.characterSize = "";
		characterInfo.characterGender = "";
		characterInfo.characterAge = "";
		characterInfo.characterHeight = "";
		characterInfo.characterWeight = "";
		characterInfo.characterHair = "";
		characterInfo.characterEyes = "";

		// These go through the setters, not direct assignment, so each column holds the same text
		// format that the matching getter parses.
		characterInfo.setSpellInfo(new SlotBoard());
		characterInfo.setCharacterLevel(new RangeSettings());
		characterInfo.setCharacterClasses(new ItemList());
		characterInfo.setMoney(new CounterBank());

		return characterInfo;
	}

	/**
	 * Set the character classes and saves it in a custom list format in the database.
	 *
	 * @param characterClasses The list of classes of the character.
	 */
	public final void setCharacterClasses(ItemList characterClasses) {
		// The stored format is "level:name" entries joined by commas. For example, entries (3,
		// Fighter) and (1, Wizard) become "3:Fighter,1:Wizard", and an empty list becomes "". A
		// name must not contain ',' or ':', because getCharacterClasses splits on both.
		String storedClasses = "";

		// count is 1-based and compared against the list size, so it reaches the size only at the
		// last entry.
		int count = 1;

		for (ItemEntry entry : characterClasses.items) {
			storedClasses += String.valueOf(entry.level) + ":";
			storedClasses += entry.name;

			/* Append a comma, unless it is the last item. */
			if (count < characterClasses.items.size()) {
				storedClasses += ",";
			}
			++count;
		}

		this.characterClasses = storedClasses;
	}

	/**
	 * Set the character level and saves it in a custom format in the database.
	 *
	 * @param characterLevel The level of the character as a set of range settings.
	 */
	public final void setCharacterLevel(RangeSettings characterLevel) {
		// The stored format is "level:levelStartExperience:nextLevelExperience:experience", so
		// 1, 5, 20, 0 becomes "1:5:20:0". This order must match the indices 0 to 3 read in
		// getCharacterLevel.
		String storedLevel = "";

		storedLevel += String.valueOf(characterLevel.level) + ":";
		storedLevel += String.valueOf(characterLevel.levelStartExperience) + ":";
		storedLevel += String.valueOf(characterLevel.nextLevelExperience) + ":";
		storedLevel += String.valueOf(characterLevel.experience);

		this.characterLevel = storedLevel;
	}

	/**
	 * Set the character currency and saves it in a custom format in the database.
	 *
	 * @param money The character's stored money.
	 */
	public final void setMoney(CounterBank money) {
		// The four counters are stored in a fixed order, for example "0:15:3:0". getMoney reads
		// them back by position, so both methods must keep the same order.
		String storedMoney = "";

		storedMoney += String.valueOf(money.copper) + ":";
		storedMoney += String.valueOf(money.gold) + ":";
		storedMoney += String.valueOf(money.silver) + ":";
		storedMoney += String.valueOf(money.platinum);

		this.money = storedMoney;
	}

	/**
	 * Set the character spell slots and saves it in a custom format in the database.
	 *
	 * @param spellInfo The spell slot board containing a character's prepared, used spells.
	 * @see BoardSlot
	 */
	public final void setSpellInfo(SlotBoard spellInfo) {
		// Each slot becomes five comma-separated values, and every slot is followed by ':'. Two
		// slots therefore give "a,b,c,d,e:f,g,h,i,j:", with a trailing colon.
		String storedSpell = "";

		for (BoardSlot slot : spellInfo.slots) {
			storedSpell += String.valueOf(slot.spellsKnown) + ",";
			storedSpell += String.valueOf(slot.saveDc) + ",";
			storedSpell += String.valueOf(slot.valueThree) + ",";
			storedSpell += String.valueOf(slot.spellsPerDay) + ",";

			/* Append the fifth value followed by a colon. */
			storedSpell += String.valueOf(slot.bonusSpells) + ":";
		}

		this.spellInfo = storedSpell;
	}

	/**
	 * @param characterAlignment The alignment of the character, e.g. Neutral Good.
	 */
	public final void setCharacterAlignment(String characterAlignment) {
		this.characterAlignment = characterAlignment;
	}

	/**
	 * @return The alignment of the character, e.g. Neutral Good.
	 */
	public final String getCharacterAlignment() {
		return characterAlignment;
	}

	/**
	 * @param characterPlayer Name of the person playing the character.
	 */
	public final void setCharacterPlayer(String characterPlayer) {
		this.characterPlayer = characterPlayer;
	}

	/**
	 * @return Name of the person playing the character.
	 */
	public final String getCharacterPlayer() {
		return characterPlayer;
	}

	/**
	 * @param characterDeity The name of the deity that the character worships.
	 */
	public final void setCharacterDeity(String characterDeity) {
		this.characterDeity = characterDeity;
	}

	/**
	 * @return The name of the deity that the character worships.
	 */
	public final String getCharacterDeity() {
		return characterDeity;
	}

	/**
	 * @param characterHomeland The name of the character's homeland.
	 */
	public final void setCharacterHomeland(String characterHomeland) {
		this.characterHomeland = characterHomeland;
	}

	/**
	 * @return The name of the character's homeland.
	 */
	public final String getCharacterHomeland() {
		return characterHomeland;
	}

	/**
	 * @param characterRace The race of the character, e.g. Human.
	 */
	public final void setCharacterRace(String characterRace) {
		this.characterRace = characterRace;
	}

	/**
	 * @return The race of the character, e.g. Human.
	 */
	public final String getCharacterRace() {
		return characterRace;
	}

	/**
	 * @param characterSize The size of the character: Fine, Diminutive, Tiny, Small, Medium, Large, Huge, Gargantuan, or Colossal.
	 */
	public final void setCharacterSize(String characterSize) {
		this.characterSize = characterSize;
	}

	/**
	 * @return The size of the character: Fine, Diminutive, Tiny, Small, Medium, Large, Huge, Gargantuan, or Colossal.
	 */
	public final String getCharacterSize() {
		return characterSize;
	}

	/**
	 * @param characterGender The character's gender.
	 */
	public final void setCharacterGender(String characterGender) {
		this.characterGender = characterGender;
	}

	/**
	 * @return The character's gender.
	 */
	public final String getCharacterGender() {
		return characterGender;
	}

	/**
	 * @param characterAge The character's age.
	 */
	public final void setCharacterAge(String characterAge) {
		this.characterAge = characterAge;
	}

	/**
	 * @return The character's age.
	 */
	public final String getCharacterAge() {
		return characterAge;
	}

	/**
	 * @param characterHeight The character's height.
	 */
	public final void setCharacterHeight(String characterHeight) {
		this.characterHeight = characterHeight;
	}

	/**
	 * @return The character's height.
	 */
	public final String getCharacterHeight() {
		return characterHeight;
	}

	/**
	 * @param characterWeight The character's weight.
	 */
	public final void setCharacterWeight(String characterWeight) {
		this.characterWeight = characterWeight;
	}

	/**
	 * @return The character's weight.
	 */
	public final String getCharacterWeight() {
		return characterWeight;
	}

	/**
	 * @param characterHair The color of the character's hair.
	 */
	public final void setCharacterHair(String characterHair) {
		this.characterHair = characterHair;
	}

	/**
	 * @return The color of the character's hair.
	 */
	public final String getCharacterHair() {
		return characterHair;
	}

	/**
	 * @param characterEyes The color of the character's eyes.
	 */
	public final void setCharacterEyes(String characterEyes) {
		this.characterEyes = characterEyes;
	}

	/**
	 * @return The color of the character's eyes.
	 */
	public final String getCharacterEyes() {
		return characterEyes;
	}

	/**
	 * @return The level of the character as a set of range settings.
	 */
	public final RangeSettings getCharacterLevel() {
		String storedLevel = this.characterLevel;

		RangeSettings characterLevel = new RangeSettings();

		// A null or blank column yields a freshly constructed RangeSettings instead of parsing.
		if (storedLevel == null || storedLevel.trim().equals("")) {
			return characterLevel;
		}

		// The limit of 4 keeps any extra colons inside the last part. A stored value with fewer
		// than four parts throws ArrayIndexOutOfBoundsException at the first missing index.
		String[] values = storedLevel.split(":", 4);

		// For the first three parts, a value that is not an integer leaves the field at its
		// constructed value.
		characterLevel.level = Numbers.isInteger(values[0])
				? Numbers.parseModifier(values[0]) : characterLevel.level;
		characterLevel.levelStartExperience = Numbers.isInteger(values[1])
				? Numbers.parseModifier(values[1]) : characterLevel.levelStartExperience;
		characterLevel.nextLevelExperience = Numbers.isInteger(values[2])
				? Numbers.parseModifier(values[2]) : characterLevel.nextLevelExperience;
		characterLevel.experience = Numbers.isInteger(values[3])
				? Numbers.parseModifier(values[3]) : characterLevel.nextLevelExperience;

		return characterLevel;
	}

	/**
	 * @return The character's stored money.
	 */
	public final CounterBank getMoney() {
		String storedMoney = this.money;

		CounterBank money = new CounterBank();

		// A null or blank column yields a freshly constructed CounterBank.
		if (storedMoney == null || storedMoney.trim().equals("")) {
			return money;
		}

		// Parts are read by position, in the order setMoney writes them. Fewer than four parts
		// throws ArrayIndexOutOfBoundsException, and with the limit of 4 any extra colons stay in
		// the fourth part.
		String[] values = storedMoney.split(":", 4);

		// A part that is not an integer keeps that counter's constructed value.
		money.copper = Numbers.isInteger(values[0])
				? Numbers.parseModifier(values[0]) : money.copper;
		money.gold = Numbers.isInteger(values[1])
				? Numbers.parseModifier(values[1]) : money.gold;
		money.silver = Numbers.isInteger(values[2])
				? Numbers.parseModifier(values[2]) : money.silver;
		money.platinum = Numbers.isInteger(values[3])
				? Numbers.parseModifier(values[3]) : money.platinum;

		return money;
	}

	/**
	 * @return The spell slot board containing a character's prepared, used spells.
	 * @see BoardSlot
	 */
	public final SlotBoard getSpellInfo() {
		String storedSpells = this.spellInfo;

		SlotBoard spellInfo = new SlotBoard();
		// A null or blank column returns the board exactly as SlotBoard constructs it.
		if (storedSpells == null || storedSpells.trim().equals("")) {
			return spellInfo;
		}

		// Every slot ends in ':', and split drops the empty part after the last one, so ten slots
		// give ten slot strings.
		String[] storedSlots = storedSpells.split(":");

		int spellSlotIndex = 0;
		for (String storedSlot : storedSlots) {
			// Stored entries fill the board's existing slots by position. The new SlotBoard must
			// already hold at least as many slots as there are entries, or get() throws
			// IndexOutOfBoundsException.
			BoardSlot spellSlot = spellInfo.slots.get(spellSlotIndex);

			// Each slot needs five comma-separated fields. A missing field throws
			// ArrayIndexOutOfBoundsException, and a field that is not an integer becomes 0.
			String[] values = storedSlot.split(",", 5);

			spellSlot.spellsKnown = Numbers.isInteger(values[0]) ? Numbers.parseModifier(values[0]) : 0;
			spellSlot.saveDc = Numbers.isInteger(values[1]) ? Numbers.parseModifier(values[1]) : 0;
			spellSlot.valueThree = Numbers.isInteger(values[2]) ? Numbers.parseModifier(values[2]) : 0;
			spellSlot.spellsPerDay = Numbers.isInteger(values[3]) ? Numbers.parseModifier(values[3]) : 0;
			spellSlot.bonusSpells = Numbers.isInteger(values[4]) ? Numbers.parseModifier(values[4]) : 0;

			++spellSlotIndex;
		}

		return spellInfo;
	}

	/**
	 * @return The list of classes of the character.
	 */
	public final ItemList getCharacterClasses() {
		String storedClasses = this.characterClasses;

		ItemList characterClasses = new ItemList();

		// A null or blank column returns an empty list.
		if (storedClasses == null || storedClasses.trim().equals("")) {
			return characterClasses;
		}

		for (String storedClass : storedClasses.split(",")) {
			/* An empty value still adds a blank entry, but is not parsed. */
			characterClasses.items.add(new ItemEntry(characterClasses));
			if (storedClass.trim().equals("")) {
				continue;
			}

			// This split has no limit. "3:Cleric:X" gives the name "Cleric", and anything after
			// the second colon is dropped. An entry without ':' throws
			// ArrayIndexOutOfBoundsException at values[1].
			String[] values = storedClass.split(":");

			// A level that is not an integer falls back to 1.
			characterClasses.items.get(characterClasses.items.size() - 1).level = Numbers.isInteger(values[0])
					? Numbers.parseModifier(values[0]) : 1;
			characterClasses.items.get(characterClasses.items.size() - 1).name = values[1];
		}

		return characterClasses;
	}
}
