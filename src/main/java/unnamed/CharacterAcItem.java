/*
 * Maps one armor-class item of a character to the character_ac_item table through ORMLite, holding
 * its name, type, properties and four integer stats. It also sums check penalties over a list of
 * items. Each row points at its owning CharacterRecord, and the column definition cascades deletes
 * from the character table, so removing a character removes its items when SQLite foreign keys are
 * enabled.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

@DatabaseTable(tableName = "character_ac_item")
public class CharacterAcItem extends DatabaseModel {

    /**
     * Assigned by the database when the row is inserted; it stays at the Java default of 0 until
     * then.
     */
    @DatabaseField(generatedId = true) private long id;

    /**
     * Must be set through setCharacter before the row is created, because the column is not
     * nullable; foreignAutoRefresh makes ORMLite load the full character whenever this item is
     * read.
     */
    @DatabaseField(canBeNull = false, foreign = true, columnDefinition = "integer references character(id) on delete cascade", foreignAutoRefresh = true) private CharacterRecord character;
    /**
     * The Java initializers match the column defaults, so a freshly constructed item holds empty
     * strings here and in the type and properties fields rather than null.
     */
    @DatabaseField(canBeNull = false, columnName = "ac_item_name", defaultValue = "") private String acItemName = "";
    @DatabaseField(columnName = "ac_item_bonus", defaultValue = "0") private int acItemBonus;
    @DatabaseField(columnName = "ac_item_check_penalty", defaultValue = "0") private int acItemCheckPenalty;
    @DatabaseField(columnName = "ac_item_spell_failure", defaultValue = "0") private int acItemSpellFailure;
    @DatabaseField(columnName = "ac_item_weight", defaultValue = "0") private int acItemWeight;
    @DatabaseField(canBeNull = false, columnName = "ac_item_type", defaultValue = "") private String acItemType = "";
    @DatabaseField(columnName = "ac_item_properties", defaultValue = "") private String acItemProperties = "";

    /**
     * Adds up acItemCheckPenalty across the list by reading the field directly. An empty list
     * yields 0, and items with penalties 2 and 3 give 5. A null list throws NullPointerException.
     */
    public static int totalCheckPenalty(ArrayList<CharacterAcItem> items) {
        int check = 0;
        for (CharacterAcItem acItem : items) {
            check += acItem.acItemCheckPenalty;
        }
        return check;
    }

    public final long getId() {
        return id;
    }

    public final void setAcItemBonus(int acItemBonus) {
        this.acItemBonus = acItemBonus;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setAcItemName(String acItemName) {
        this.acItemName = acItemName;
    }

    public final void setCharacter(CharacterRecord character) {
        this.character = character;
    }

    public final String getAcItemName() {
        return acItemName;
    }

    public final void setAcItemCheckPenalty(int acItemCheckPenalty) {
        this.acItemCheckPenalty = acItemCheckPenalty;
    }

    public final void setAcItemType(String acItemType) {
        this.acItemType = acItemType;
    }

    public final int getAcItemBonus() {
        return acItemBonus;
    }

    public final void setAcItemSpellFailure(int acItemSpellFailure) {
        this.acItemSpellFailure = acItemSpellFailure;
    }

    public final void setAcItemProperties(String acItemProperties) {
        this.acItemProperties = acItemProperties;
    }

    public final String getAcItemType() {
        return acItemType;
    }

    public final void setAcItemWeight(int acItemWeight) {
        this.acItemWeight = acItemWeight;
    }

    public final int getAcItemCheckPenalty() {
        return acItemCheckPenalty;
    }

    public final int getAcItemSpellFailure() {
        return acItemSpellFailure;
    }

    public final int getAcItemWeight() {
        return acItemWeight;
    }

    public final String getAcItemProperties() {
        return acItemProperties;
    }
}
