/*
 * Maps one attack of a character to the character_attack table with ORMLite: name, bonus, critical
 * text, range, ammunition, type and damage. Damage is kept as a single string column and converted
 * to and from a DiceRollList by DiceRollList.serialize and DiceRollList.parse, so callers work
 * with dice rolls while the table stores text.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "character_attack")
public class CharacterAttack extends DatabaseModel {

    @DatabaseField(generatedId = true) private long id;

    /**
     * Required owner link. Deleting the referenced character row cascades to its attacks, and
     * ORMLite refreshes the character object whenever the attack is loaded.
     */
    @DatabaseField(canBeNull = false, foreign = true, columnDefinition = "integer references character(id) on delete cascade", foreignAutoRefresh = true) private CharacterRecord character;
    @DatabaseField(columnName = "attack_name", defaultValue = "") private String attackName = "";
    @DatabaseField(columnName = "attack_bonus", defaultValue = "0") private int attackBonus;
    @DatabaseField(columnName = "attack_critical", defaultValue = "") private String attackCritical = "";
    @DatabaseField(columnName = "attack_range", defaultValue = "0") private int attackRange;
    @DatabaseField(columnName = "attack_ammunition", defaultValue = "0") private int attackAmmunition;
    /**
     * Holds only the serialized form; read and write it through getAttackDamage and
     * setAttackDamage.
     */
    @DatabaseField(columnName = "attack_damage", defaultValue = "0") private String attackDamage = "";
    @DatabaseField(columnName = "attack_type", defaultValue = "") private String attackType = "";

    public final long getId() {
        return id;
    }

    public final void setAttackBonus(int attackBonus) {
        this.attackBonus = attackBonus;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Stores the dice rolls as text; nothing reaches the database until the row is created or
     * updated.
     */
    public final void setAttackDamage(DiceRollList diceRolls) {
        attackDamage = DiceRollList.serialize(diceRolls);
    }

    public final void setAttackName(String attackName) {
        this.attackName = attackName;
    }

    public final void setCharacter(CharacterRecord character) {
        this.character = character;
    }

    public final String getAttackName() {
        return attackName;
    }

    public final void setAttackRange(int attackRange) {
        this.attackRange = attackRange;
    }

    public final void setAttackCritical(String attackCritical) {
        this.attackCritical = attackCritical;
    }

    public final int getAttackBonus() {
        return attackBonus;
    }

    public final void setAttackAmmunition(int attackAmmunition) {
        this.attackAmmunition = attackAmmunition;
    }

    public final void setAttackType(String attackType) {
        this.attackType = attackType;
    }

    public final String getAttackCritical() {
        return attackCritical;
    }

    public final String getAttackType() {
        return attackType;
    }

    public final int getAttackRange() {
        return attackRange;
    }

    public final int getAttackAmmunition() {
        return attackAmmunition;
    }

    /**
     * Parses the stored text on every call. Edits to the returned list leave this attack unchanged
     * until the list is passed back to setAttackDamage.
     */
    public final DiceRollList getAttackDamage() {
        return DiceRollList.parse(attackDamage);
    }

}
