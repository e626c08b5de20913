/*
 * Maps one gear entry of a character, with name, count, weight and description, to the
 * character_gear table with ORMLite. The owning CharacterRecord is required and is loaded along
 * with the row, and the cascading foreign key deletes gear with its character.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "character_gear")
public class CharacterGear extends DatabaseModel {

    @DatabaseField(generatedId = true) private long id;

    /**
     * Set it through setCharacter before creating the row; the column rejects null.
     */
    @DatabaseField(canBeNull = false, foreign = true, columnDefinition = "integer references character(id) on delete cascade", foreignAutoRefresh = true) private CharacterRecord character;
    @DatabaseField(columnName = "gear_name", defaultValue = "") private String name = "";
    /**
     * count and weight are plain ints with column default 0. No range is enforced here, so
     * negative values are stored as given.
     */
    @DatabaseField(columnName = "gear_count", defaultValue = "0") private int count;
    @DatabaseField(columnName = "gear_weight", defaultValue = "0") private int weight;
    @DatabaseField(columnName = "gear_description", defaultValue = "") private String description = "";

    public final long getId() {
        return id;
    }

    public final void setCount(int count) {
        this.count = count;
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

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getCount() {
        return count;
    }

    public final int getWeight() {
        return weight;
    }

    public final String getDescription() {
        return description;
    }
}
