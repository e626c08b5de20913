package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Character spells.
 */
@DatabaseTable(tableName = "character_spell")
public class Spell extends DatabaseModel implements Comparable {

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
	 * The title of the spell.
	 */
	@DatabaseField(columnName = "spell_name", defaultValue = "")
	private String name = "";

	/**
	 * The description of the spell.
	 */
	@DatabaseField(columnName = "spell_description", defaultValue = "")
	private String description = "";

	/**
	 * The level of the spell.
	 */
	@DatabaseField(columnName = "spell_level", defaultValue = "0")
	private int level;

	/**
	 * The amount of times that the spell has been used.
	 */
	@DatabaseField(columnName = "spell_used_count", defaultValue = "0")
	private int usedCount;

	/**
	 * @return The primary key of the database record of this spell.
	 */
	public final long getId() {
		return id;
	}

	/**
	 * @param level Sets the level of the spell.
	 */
	public final void setLevel(int level) {
		// No range is enforced here, so any int is stored as given.
		this.level = level;
	}

	/**
	 * @param id Sets the primary key of the database record of this spell.
	 */
	public final void setId(long id) {
		this.id = id;
	}

	/**
	 * @param name Sets the name of the spell.
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * @param character The character associated with this spell.
	 */
	public final void setCharacter(CharacterRecord character) {
		// The character column is non-null, so this must be set before the spell is stored.
		// Deleting the character removes its spells through the cascade.
		this.character = character;
	}

	/**
	 * @return The title of the spell.
	 */
	public final String getName() {
		return name;
	}

	/**
	 * @param description The description of the spell.
	 */
	public final void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return The description of the spell.
	 */
	public final String getDescription() {
		return description;
	}

	/**
	 * Ordering uses the name alone. Spells with the same name compare equal whatever their level,
	 * and passing anything other than a Spell throws ClassCastException.
	 */
	@Override
	public int compareTo(Object o) {
		Spell s = (Spell) o;

		return name.compareTo(s.name);
	}

	/**
	 * @return The level of the spell.
	 */
	public final int getLevel() {
		return level;
	}
}
