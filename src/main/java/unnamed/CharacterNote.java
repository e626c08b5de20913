package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Character notes on the sheet.
 */
@DatabaseTable(tableName = "character_note")
public class CharacterNote extends DatabaseModel {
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
	 * The title of the note.
	 */
	@DatabaseField(columnName = "note_title", defaultValue = "")
	private String title = "";

	/**
	 * The text of the note.
	 */
	@DatabaseField(columnName = "note_text", defaultValue = "")
	private String text = "";

	/**
	 * @return The primary key of the database record of this note.
	 */
	public final long getId() {
		return id;
	}

	/**
	 * @param id Sets the primary key of the database record of this note.
	 */
	public final void setId(long id) {
		// The id column is generated. A new note left at 0 gets its key from the database on
		// create, so set this only to address an existing row.
		this.id = id;
	}

	/**
	 * @param title Sets the title of the note.
	 */
	public final void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param character The character associated with this note.
	 */
	public final void setCharacter(CharacterRecord character) {
		// The character column is non-null, so a note must have one before it is stored. Deleting
		// that character deletes its notes through the cascade.
		this.character = character;
	}

	/**
	 * @return The title of the note.
	 */
	public final String getTitle() {
		return title;
	}

	/**
	 * @param text The text of the note.
	 */
	public final void setText(String text) {
		this.text = text;
	}

	/**
	 * @return The text of the note.
	 */
	public final String getText() {
		return text;
	}
}
