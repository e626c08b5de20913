/*
 * Maps a character to the character table with ORMLite and ties together everything saved for it.
 * Info and statistics are single foreign objects stored by id in this row. Attacks, skills,
 * armor-class items, feats, gear, special abilities, spells and notes live in their own tables and
 * point back here, and the foreign collections expose those child rows. Deleting this row also
 * removes the rows of any child table declaring the cascading reference.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "character")
public class CharacterRecord extends DatabaseModel {

    /**
     * Generated on insert; child rows store this value in their character column.
     */
    @DatabaseField(generatedId = true) private long id;
    /**
     * Not nullable, so a name must be set before the record is created.
     */
    @DatabaseField(canBeNull = false, columnName = "character_name") private String characterName;
    /**
     * foreignAutoCreate inserts a CharacterInfo that has no id yet when this record is created,
     * and foreignAutoRefresh loads it whenever the record is read; statistics behave the same way.
     */
    @DatabaseField(canBeNull = false, foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true) private CharacterInfo characterInfo;
    @DatabaseField(canBeNull = false, foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true) private CharacterStatistics characterStatistics;
    /**
     * These collections are lazy: ORMLite queries the child table for rows matching this id when a
     * collection is iterated, not when the record loads.
     */
    @ForeignCollectionField(eager = false) private Collection<CharacterAttack> characterAttacks;
    @ForeignCollectionField(eager = false) private Collection<CharacterSkill> characterSkills;
    @ForeignCollectionField(eager = false) private Collection<CharacterAcItem> characterAcItems;
    @ForeignCollectionField(eager = false) private Collection<CharacterFeat> characterFeats;
    @ForeignCollectionField(eager = false) private Collection<CharacterGear> characterGears;
    @ForeignCollectionField(eager = false) private Collection<SpecialAbility> characterSpecialAbilities;
    @ForeignCollectionField(eager = false) private Collection<Spell> characterSpells;
    @ForeignCollectionField(eager = false) private Collection<CharacterNote> characterNotes;

    public final Collection<CharacterAttack> getCharacterAttacks() {
        return characterAttacks;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public final void setCharacterInfo(CharacterInfo characterInfo) {
        this.characterInfo = characterInfo;
    }

    public final void setCharacterStatistics(CharacterStatistics characterStatistics) {
        this.characterStatistics = characterStatistics;
    }

    public final CharacterInfo getCharacterInfo() {
        return characterInfo;
    }

    public final String getCharacterName() {
        return characterName;
    }

    public final long getId() {
        return id;
    }

    public final CharacterStatistics getCharacterStatistics() {
        return characterStatistics;
    }

    public final Collection<CharacterSkill> getCharacterSkills() {
        return characterSkills;
    }

    public final Collection<CharacterAcItem> getCharacterAcItems() {
        return characterAcItems;
    }

    public final Collection<CharacterGear> getCharacterGears() {
        return characterGears;
    }

    public final Collection<CharacterFeat> getCharacterFeats() {
        return characterFeats;
    }

    public final Collection<SpecialAbility> getCharacterSpecialAbilities() {
        return characterSpecialAbilities;
    }

    public final Collection<Spell> getCharacterSpells() {
        return characterSpells;
    }

    public final Collection<CharacterNote> getCharacterNotes() {
        return characterNotes;
    }
}
