/*
 * Stores one skill row per character skill and works out that skill's total modifier from the
 * owning character's ability scores and armor items, plus its own ranks, miscellaneous modifier
 * and class flag. computeTotal adds abilityModifier, classBonus and armorCheckPenalty to the ranks
 * and miscellaneous modifier, and keeps the result in skillTotal. abilityModifier likewise keeps
 * its result in skillAbilityMod; both are database columns, but these methods only change the
 * fields and do not write them back. abilityModifier and armorCheckPenalty read through the
 * character field, so it has to be set before they run for a skill that uses an ability code or
 * the penalty flag. createDefaultSkills builds the starting skill list for a new character, links
 * each skill to that character and inserts it.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Character skills.
 */
@DatabaseTable(tableName = "character_skill")
public class CharacterSkill extends DatabaseModel implements Comparable {
	/**
	 * Bonus for a class skill that has at least one rank.
	 */
	public static int CLASS_SKILL_BONUS = 3;

	/**
	 * The primary key in the database table.
	 */
	@DatabaseField(generatedId = true)
	private long id;

	/**
	 * The parent character, through a foreign key.
	 */
	@DatabaseField(columnDefinition = "integer references character(id) on delete cascade", foreign = true,
			canBeNull = false, foreignAutoRefresh = true)
	private CharacterRecord character;

	/**
	 * The skill's name, sometimes referred to as the label.
	 */
	@DatabaseField(columnName = "skill_name", defaultValue = "")
	private String skillName = "";

	/**
	 * The skill's ability.
	 */
	@DatabaseField(columnName = "skill_ability", defaultValue = "")
	private String skillAbility = "";

	/**
	 * The skill's ranks.
	 */
	@DatabaseField(columnName = "skill_ranks", defaultValue = "0")
	private int skillRanks;

	/**
	 * The skill's miscellaneous modifier.
	 */
	@DatabaseField(columnName = "skill_misc_mod", defaultValue = "0")
	private int skillMiscMod;

	/**
	 * Flag on whether the skill is a class skill.
	 */
	@DatabaseField(columnName = "skill_class")
	private boolean skillClass = false;

	/**
	 * The flag for whether the skill is affected by the armor check penalty.
	 */
	@DatabaseField(columnName = "skill_armor_check_penalty")
	private boolean skillArmorCheckPenalty = false;

	/**
	 * A comment for the character skill.
	 */
	@DatabaseField(columnName = "skill_comment", defaultValue = "")
	private String skillComment = "";

	/**
	 * The skill's ability modifier.
	 * <p/>
	 * This is cached.
	 */
	@DatabaseField(columnName = "skill_ability_mod", defaultValue = "0")
	private int skillAbilityMod;

	/**
	 * The skill's favorite marker.
	 */
	@DatabaseField(columnName = "skill_fav", defaultValue = "0")
	private int skillFav;

	/**
	 * The skill's total modifier.
	 * <p/>
	 * This is cached.
	 */
	@DatabaseField(columnName = "skill_total", defaultValue = "0")
	private int skillTotal;

	/**
	 * Adds up skillRanks across the list, with no filtering by class or name. For example, ranks
	 * 2, 0 and 3 give 5, and an empty list gives 0.
	 */
	public static int sumRanks(ArrayList<CharacterSkill> skills) {
		int sum = 0;
		for (CharacterSkill skill : skills) {
			sum += skill.skillRanks;
		}

		return sum;
	}

	public final long getId() {
		return id;
	}

	/**
	 * Setters here return this so that calls can be chained or used inline, as createDefaultSkills
	 * does inside defaultSkills.add.
	 */
	public final CharacterSkill setSkillRanks(int skillRanks) {
		this.skillRanks = skillRanks;
		return this;
	}

	public final CharacterSkill setId(long id) {
		this.id = id;
		return this;
	}

	/**
	 * The Boolean argument is unboxed into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public final CharacterSkill setSkillClass(Boolean skillClass) {
		this.skillClass = skillClass;
		return this;
	}

	public final CharacterSkill setSkillName(String skillName) {
		this.skillName = skillName;
		return this;
	}

	public final CharacterSkill setCharacter(CharacterRecord character) {
		this.character = character;
		return this;
	}

	public final String getSkillName() {
		return skillName;
	}

	public final CharacterSkill setSkillMiscMod(int skillMiscMod) {
		this.skillMiscMod = skillMiscMod;
		return this;
	}

	/**
	 * As with setSkillClass, the Boolean is unboxed, so null throws NullPointerException; only
	 * this flag decides whether armorCheckPenalty reads the character's armor items.
	 */
	public final CharacterSkill setSkillArmorCheckPenalty(Boolean skillArmorCheckPenalty) {
		this.skillArmorCheckPenalty = skillArmorCheckPenalty;
		return this;
	}

	public final CharacterSkill setSkillAbility(String skillAbility) {
		this.skillAbility = skillAbility;
		return this;
	}

	/**
	 * The bonus applies only to a class skill with at least one rank. A class skill at 0 ranks
	 * gets 0.
	 */
	public final int classBonus() {
		return skillClass && skillRanks > 0 ? CLASS_SKILL_BONUS : 0;
	}

	@Override
	public int compareTo(Object o) {
		// The argument is cast without a check, so comparing with any other type throws
		// ClassCastException.
		CharacterSkill c = (CharacterSkill) o;

		// Ordering uses String.compareTo on the name alone, which is case-sensitive. Skills with
		// the same name, such as the three default Craft entries, compare as equal.
		return skillName.compareTo(c.skillName);
	}

	/**
	 * For example, an ability modifier of 2, 1 rank, a misc modifier of 0, a class skill (+3
	 * because it has a rank) and the penalty flag off (0) give 2 + 1 + 0 + 3 + 0 = 6, which is
	 * stored in skillTotal and returned.
	 */
	public final int computeTotal() {
		this.skillTotal = this.abilityModifier() + this.skillRanks + this.skillMiscMod + this.classBonus() + this
				.armorCheckPenalty();
		return skillTotal;
	}

	public final String getSkillAbility() {
		return skillAbility;
	}

	/**
	 * Each of the six checks compares the stored code exactly, so "dex" or "" matches none of
	 * them.
	 */
	public final int abilityModifier() {
		if (skillAbility.equals("STR")) {
			this.skillAbilityMod = character.getCharacterStatistics().getStrength().getModifier();
		}

		if (skillAbility.equals("DEX")) {
			this.skillAbilityMod = character.getCharacterStatistics().getDexterity().getModifier();
		}

		if (skillAbility.equals("CON")) {
			this.skillAbilityMod = character.getCharacterStatistics().getConstitution().getModifier();
		}

		if (skillAbility.equals("INT")) {
			this.skillAbilityMod = character.getCharacterStatistics().getIntelligence().getModifier();
		}

		if (skillAbility.equals("WIS")) {
			this.skillAbilityMod = character.getCharacterStatistics().getWisdom().getModifier();
		}

		if (skillAbility.equals("CHA")) {
			this.skillAbilityMod = character.getCharacterStatistics().getCharisma().getModifier();
		}
		// When no code matched, the earlier skillAbilityMod is returned unchanged: the stored
		// column value, or 0 for a new object. A skill whose code is not one of the six never
		// reads character.
		return skillAbilityMod;
	}

	public final int getSkillRanks() {
		return skillRanks;
	}

	public final int getSkillMiscMod() {
		return skillMiscMod;
	}

	public final boolean isSkillClass() {
		return skillClass;
	}

	public final int armorCheckPenalty() {
		// The penalty is read only when the flag is set. The character's armor items are copied
		// into a new ArrayList and passed to CharacterAcItem.totalCheckPenalty, whose result is
		// added as is; with the flag off the result is 0 and character is not touched.
		return skillArmorCheckPenalty ? CharacterAcItem.totalCheckPenalty(
				new ArrayList<CharacterAcItem>(character.getCharacterAcItems())) : 0;
	}

	public final boolean isSkillArmorCheckPenalty() {
		return skillArmorCheckPenalty;
	}

	/**
	 * Create and store the default skills for a new character.
	 *
	 * @param character The character that owns the skills.
	 * @return The default skills for a new character.
	 */
	public static ArrayList<CharacterSkill> createDefaultSkills(CharacterRecord character) {
		// The list order is the order of the add calls below, and it is the order in which rows
		// are inserted. Thirty-nine skills are made: Craft three times, and Perform and Profession
		// twice each, as separate rows with equal names.
		ArrayList<CharacterSkill> defaultSkills = new ArrayList<CharacterSkill>();

		CharacterSkill acrobaticsSkill = new CharacterSkill();
		CharacterSkill appraiseSkill = new CharacterSkill();
		CharacterSkill bluffSkill = new CharacterSkill();
		CharacterSkill climbSkill = new CharacterSkill();
		CharacterSkill craft1Skill = new CharacterSkill();
		CharacterSkill craft2Skill = new CharacterSkill();
		CharacterSkill craft3Skill = new CharacterSkill();
		CharacterSkill diplomacySkill = new CharacterSkill();
		CharacterSkill disableDeviceSkill = new CharacterSkill();
		CharacterSkill disguiseSkill = new CharacterSkill();
		CharacterSkill escapeArtistSkill = new CharacterSkill();
		CharacterSkill flySkill = new CharacterSkill();
		CharacterSkill handleAnimalSkill = new CharacterSkill();
		CharacterSkill healSkill = new CharacterSkill();
		CharacterSkill intimidateSkill = new CharacterSkill();
		CharacterSkill arcanaSkill = new CharacterSkill();
		CharacterSkill dungeoneeringSkill = new CharacterSkill();
		CharacterSkill engineeringSkill = new CharacterSkill();
		CharacterSkill geographySkill = new CharacterSkill();
		CharacterSkill historySkill = new CharacterSkill();
		CharacterSkill localSkill = new CharacterSkill();
		CharacterSkill natureSkill = new CharacterSkill();
		CharacterSkill nobilitySkill = new CharacterSkill();
		CharacterSkill planesSkill = new CharacterSkill();
		CharacterSkill religionSkill = new CharacterSkill();
		CharacterSkill linguisticsSkill = new CharacterSkill();
		CharacterSkill perceptionSkill = new CharacterSkill();
		CharacterSkill performOneSkill = new CharacterSkill();
		CharacterSkill performTwoSkill = new CharacterSkill();
		CharacterSkill profession1Skill = new CharacterSkill();
		CharacterSkill profession2Skill = new CharacterSkill();
		CharacterSkill rideSkill = new CharacterSkill();
		CharacterSkill senseMotiveSkill = new CharacterSkill();
		CharacterSkill sleightOfHandSkill = new CharacterSkill();
		CharacterSkill spellCraftSkill = new CharacterSkill();
		CharacterSkill stealthSkill = new CharacterSkill();
		CharacterSkill survivalSkill = new CharacterSkill();
		CharacterSkill swimSkill = new CharacterSkill();
		CharacterSkill useMagicDeviceSkill = new CharacterSkill();

		// The fields are assigned directly, and ranks, misc modifier and class flag keep their
		// defaults of 0, 0 and false. Nine skills get the armor check penalty flag: Acrobatics,
		// Climb, Disable Device, Escape Artist, Fly, Ride, Sleight Of Hand, Stealth and Swim.
		acrobaticsSkill.skillName = "Acrobatics";
		acrobaticsSkill.skillAbility = "DEX";
		defaultSkills.add(acrobaticsSkill.setSkillArmorCheckPenalty(true));

		appraiseSkill.skillName = "Appraise";
		appraiseSkill.skillAbility = "INT";
		defaultSkills.add(appraiseSkill);

		bluffSkill.skillName = "Bluff";
		bluffSkill.skillAbility = "CHA";
		defaultSkills.add(bluffSkill);

		climbSkill.skillName = "Climb";
		climbSkill.skillAbility = "STR";
		defaultSkills.add(climbSkill.setSkillArmorCheckPenalty(true));

		// The three Craft entries share the name and ability, so they can only be told apart by
		// their generated ids after insertion.
		craft1Skill.skillName = "Craft";
		craft1Skill.skillAbility = "INT";
		defaultSkills.add(craft1Skill);

		craft2Skill.skillName = "Craft";
		craft2Skill.skillAbility = "INT";
		defaultSkills.add(craft2Skill);

		craft3Skill.skillName = "Craft";
		craft3Skill.skillAbility = "INT";
		defaultSkills.add(craft3Skill);

		diplomacySkill.skillName = "Diplomacy";
		diplomacySkill.skillAbility = "CHA";
		defaultSkills.add(diplomacySkill);

		disableDeviceSkill.skillName = "Disable Device";
		disableDeviceSkill.skillAbility = "DEX";
		defaultSkills.add(disableDeviceSkill.setSkillArmorCheckPenalty(true));

		disguiseSkill.skillName = "Disguise";
		disguiseSkill.skillAbility = "CHA";
		defaultSkills.add(disguiseSkill);

		escapeArtistSkill.skillName = "Escape Artist";
		escapeArtistSkill.skillAbility = "DEX";
		defaultSkills.add(escapeArtistSkill.setSkillArmorCheckPenalty(true));

		flySkill.skillName = "Fly";
		flySkill.skillAbility = "DEX";
		defaultSkills.add(flySkill.setSkillArmorCheckPenalty(true));

		handleAnimalSkill.skillName = "Handle Animal";
		handleAnimalSkill.skillAbility = "CHA";
		defaultSkills.add(handleAnimalSkill);

		healSkill.skillName = "Heal";
		healSkill.skillAbility = "WIS";
		defaultSkills.add(healSkill);

		intimidateSkill.skillName = "Intimidate";
		intimidateSkill.skillAbility = "CHA";
		defaultSkills.add(intimidateSkill);

		arcanaSkill.skillName = "Knowledge (Arcana)";
		arcanaSkill.skillAbility = "INT";
		defaultSkills.add(arcanaSkill);

		dungeoneeringSkill.skillName = "Knowledge (Dungeoneering)";
		dungeoneeringSkill.skillAbility = "INT";
		defaultSkills.add(dungeoneeringSkill);

		engineeringSkill.skillName = "Knowledge (Engineering)";
		engineeringSkill.skillAbility = "INT";
		defaultSkills.add(engineeringSkill);

		geographySkill.skillName = "Knowledge (Geography)";
		geographySkill.skillAbility = "INT";
		defaultSkills.add(geographySkill);

		historySkill.skillName = "Knowledge (History)";
		historySkill.skillAbility = "INT";
		defaultSkills.add(historySkill);

		localSkill.skillName = "Knowledge (Local)";
		localSkill.skillAbility = "INT";
		defaultSkills.add(localSkill);

		natureSkill.skillName = "Knowledge (Nature)";
		natureSkill.skillAbility = "INT";
		defaultSkills.add(natureSkill);

		nobilitySkill.skillName = "Knowledge (Nobility)";
		nobilitySkill.skillAbility = "INT";
		defaultSkills.add(nobilitySkill);

		planesSkill.skillName = "Knowledge (Planes)";
		planesSkill.skillAbility = "INT";
		defaultSkills.add(planesSkill);

		religionSkill.skillName = "Knowledge (Religion)";
		religionSkill.skillAbility = "INT";
		defaultSkills.add(religionSkill);

		linguisticsSkill.skillName = "Linguistics";
		linguisticsSkill.skillAbility = "INT";
		defaultSkills.add(linguisticsSkill);

		perceptionSkill.skillName = "Perception";
		perceptionSkill.skillAbility = "WIS";
		defaultSkills.add(perceptionSkill);

		performOneSkill.skillName = "Perform";
		performOneSkill.skillAbility = "CHA";
		defaultSkills.add(performOneSkill);

		performTwoSkill.skillName = "Perform";
		performTwoSkill.skillAbility = "CHA";
		defaultSkills.add(performTwoSkill);

		profession1Skill.skillName = "Profession";
		profession1Skill.skillAbility = "WIS";
		defaultSkills.add(profession1Skill);

		profession2Skill.skillName = "Profession";
		profession2Skill.skillAbility = "WIS";
		defaultSkills.add(profession2Skill);

		rideSkill.skillName = "Ride";
		rideSkill.skillAbility = "DEX";
		defaultSkills.add(rideSkill.setSkillArmorCheckPenalty(true));

		senseMotiveSkill.skillName = "Sense Motive";
		senseMotiveSkill.skillAbility = "WIS";
		defaultSkills.add(senseMotiveSkill);

		// These name strings are stored as is, and compareTo sorts on them, so a change in
		// spelling or case changes where the skill sorts.
		sleightOfHandSkill.skillName = "Sleight Of Hand";
		sleightOfHandSkill.skillAbility = "DEX";
		defaultSkills.add(sleightOfHandSkill.setSkillArmorCheckPenalty(true));

		spellCraftSkill.skillName = "SpellCraft";
		spellCraftSkill.skillAbility = "INT";
		defaultSkills.add(spellCraftSkill);

		stealthSkill.skillName = "Stealth";
		stealthSkill.skillAbility = "DEX";
		defaultSkills.add(stealthSkill.setSkillArmorCheckPenalty(true));

		survivalSkill.skillName = "Survival";
		survivalSkill.skillAbility = "WIS";
		defaultSkills.add(survivalSkill);

		swimSkill.skillName = "Swim";
		swimSkill.skillAbility = "STR";
		defaultSkills.add(swimSkill.setSkillArmorCheckPenalty(true));

		useMagicDeviceSkill.skillName = "Use Magic Device";
		useMagicDeviceSkill.skillAbility = "CHA";
		defaultSkills.add(useMagicDeviceSkill);

		// The character is linked just before insertion because the foreign key column is declared
		// with canBeNull set to false. Every skill is inserted on its own.
		for (CharacterSkill skill : defaultSkills) {
			skill.character = character;

			// A SQLException for one skill is only printed, and the loop goes on to the next one.
			// That skill still stays in the returned list, but it was not stored.
			try {
				getDao(new CharacterSkill()).create(skill);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		// The returned objects are the same instances that were passed to create.
		return defaultSkills;
	}
}
