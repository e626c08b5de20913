/*
 * One dice expression: count dice of one size plus a flat modifier, rolled into per-die results,
 * their sum and a total.
 */
package unnamed;

import java.util.ArrayList;

public final class DiceRoll {
    public int count = 1;
    public int diceSides = 20;
    public int modifier = 0;
    public ArrayList<Die> rolls = new ArrayList<Die>();
    public int rollSum = 0;
    public int total = 0;

    public final int roll() {
        // Reset first so each roll replaces the last; an unsupported die size adds 0, as Die.roll
        // leaves result at 0.
        rolls = new ArrayList<Die>();
        total = 0;
        rollSum = 0;
        for (int i = 0; i < count; i++) {
            Die die = Die.ofSides(diceSides);
            die.roll();
            rolls.add(die);
            rollSum += die.result;
        }
        total = rollSum + modifier;
        return total;
    }

    public final String describe() {
        String description = "";
        description += count;
        description += Die.formatSides(diceSides);
        description += Numbers.formatSigned(modifier);
        return description;
    }

    @Override
    public final String toString() {
        String string = "";
        int i = 1;
        for (Die die : rolls) {
            // Two d6 showing 3 and 5 with modifier 2 give (d6 = 3) + (d6 = 5)+2 = 10.
            string += "(" + die.toString() + " = " + die.result + ")";
            if (i < rolls.size()) {
                string += " + ";
            }
            i++;
        }
        string += (modifier < 0 ? "" : "+") + modifier + " = " + total;
        return string;
    }
}
