/*
 * Maps one feat of a character, a name and a description, to the character_feat table with
 * ORMLite. Each row must point at its CharacterRecord and is removed along with its character
 * through the cascading foreign key. foreignAutoRefresh loads the character whenever a feat is
 * read.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "character_feat")
public class CharacterFeat extends DatabaseModel {

    @DatabaseField(generatedId = true) private long id;

    @DatabaseField(canBeNull = false, foreign = true, columnDefinition = "integer references character(id) on delete cascade", foreignAutoRefresh = true) private CharacterRecord character;
    /**
     * Defaults to an empty string both in Java and in the column, as the description does.
     */
    @DatabaseField(columnName = "feat_name", defaultValue = "") private String name = "";
    @DatabaseField(columnName = "feat_description", defaultValue = "") private String description = "";

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setCharacter(CharacterRecord character) {
        this.character = character;
    }

    public final String getName() {
        return name;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }
}
