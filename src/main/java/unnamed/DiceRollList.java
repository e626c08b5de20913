/*
 * Comma-separated list of dice rolls in count:sides:modifier form, parsed from and serialized to
 * the same text, with rolling and totalling over the whole list.
 */
package unnamed;

import java.util.ArrayList;

public final class DiceRollList {
    public ArrayList<DiceRoll> diceRolls = new ArrayList<DiceRoll>();
    private int runningTotal = 0;

    public static DiceRollList parse(String diceRollListString)
    {
        DiceRollList diceRollList = new DiceRollList();
        // A blank string gives an empty list, but a null one throws, since trim is called on it.
        if (!diceRollListString.trim().equals("")) {
            String[] diceRollStrings = diceRollListString.split(",");
            for (String diceRollString : diceRollStrings) {
                DiceRoll diceRoll = new DiceRoll();
                // A blank entry still adds a default roll of one 20-sided die with modifier 0, so
                // 1:6:0,,2:8:1 gives three rolls.
                if (!diceRollString.trim().equals("")) {
                    // count:sides:modifier
                    String[] parts = diceRollString.split(":", 3);
                    // Non-integer fields fall back to count 1, sides 0 and modifier 0, and an
                    // entry with fewer than three fields throws ArrayIndexOutOfBoundsException.
                    diceRoll.count = Numbers.isInteger(parts[0]) ? Integer.parseInt(parts[0]) : 1;
                    diceRoll.diceSides = Numbers.isInteger(parts[1]) ? Integer.parseInt(parts[1]) : 0;
                    diceRoll.modifier = Numbers.isInteger(parts[2]) ? Integer.parseInt(parts[2]) : 0;
                }
                diceRollList.diceRolls.add(diceRoll);
            }
        }
        return diceRollList;
    }

    public static String serialize(DiceRollList diceRollList)
    {
        String diceRollListString = "";
        int i = 1;
        for (DiceRoll diceRoll : diceRollList.diceRolls) {
            diceRollListString += diceRoll.count + ":" + diceRoll.diceSides + ":" + diceRoll.modifier;
            if (i < diceRollList.diceRolls.size()) {
                diceRollListString += ",";
                // i counts the commas written, so none follows the last roll: 1:20:5,2:6:1.
                i++;
            }
        }
        return diceRollListString;
    }

    public static String describe(DiceRollList diceRollList)
    {
        String description = "";
        int i = 1;
        for (DiceRoll diceRoll : diceRollList.diceRolls) {
            description += diceRoll.describe();
            if (i < diceRollList.diceRolls.size()) {
                description += ",";
                i++;
            }
        }
        // An empty list is described as a single dash.
        if (description.equals("")) {
            description += '-';
        }
        return description;
    }

    public final void rollAll() {
        for (DiceRoll diceRoll : this.diceRolls) {
            diceRoll.roll();
        }
    }

    public final boolean isEmpty() {
        return diceRolls.size() == 0;
    }

    public final int rollTotal() {
        // Sums each roll's total from its last roll(), so rollAll must run first or fresh rolls
        // add 0; the field is reset so repeated calls do not pile up.
        runningTotal = 0;
        for (DiceRoll diceRoll : diceRolls) {
            runningTotal += diceRoll.total;
        }
        return runningTotal;
    }

    @Override
    public final String toString() {
        String string = "";
        int i = 1;
        for (DiceRoll diceRoll : diceRolls) {
            string += diceRoll.toString();
            if (i < diceRolls.size()) {
                string += ",";
            }
            i++;
        }
        return string;
    }
}
