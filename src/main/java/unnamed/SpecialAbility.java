package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Special abilities associated with the sheet.
 */
@DatabaseTable(tableName = "character_special_ability")
public class SpecialAbility extends DatabaseModel {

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
	 * The title of the special.
	 */
	@DatabaseField(columnName = "special_ability_name", defaultValue = "")
	private String name = "";

	/**
	 * The description of the special.
	 */
	@DatabaseField(columnName = "special_ability_description", defaultValue = "")
	private String description = "";

	/**
	 * @return The primary key of the database record of this special.
	 */
	public final long getId() {
		return id;
	}

	/**
	 * @param id Sets the primary key of the database record of this special.
	 */
	public final void setId(long id) {
		// The id column is generated. A new row left at 0 gets its key on create, so set this only
		// to address an existing row.
		this.id = id;
	}

	/**
	 * @param name Sets the name of the special ability.
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * @param character The character associated with this special ability.
	 */
	public final void setCharacter(CharacterRecord character) {
		// The character column is non-null, so this must be set before the ability is stored.
		// Deleting the character removes its special abilities through the cascade.
		this.character = character;
	}

	/**
	 * @return The name of the special ability.
	 */
	public final String getName() {
		return name;
	}

	/**
	 * @param description The description of the special.
	 */
	public final void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return The description of the special.
	 */
	public final String getDescription() {
		return description;
	}
}
