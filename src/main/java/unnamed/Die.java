/*
 * A single die of a fixed side count that rolls a result and names itself in dN form. Only the
 * sizes 4, 6, 8, 10, 12, 20 and 100 are supported; any other size rolls as -1 and is named Error.
 */
package unnamed;

public final class Die {
    /**
     * Public and mutable, so a die can be resized after ofSides; roll and toString read it on each
     * call.
     */
    public int sides;
    public int result = 0;

    /**
     * Private so dice are made only through ofSides.
     */
    private Die() {
    }

    public static Die ofSides(final int sidesInt) {
        Die die = new Die();
        die.sides = sidesInt;
        return die;
    }

    public final int roll() {
        switch (sides) {
            case 4:
                // nextInt(4) yields 0 to 3, so adding 1 gives the face range 1 to 4; every case
                // follows the same pattern.
                result = DebugLog.newRandom().nextInt(4) + 1;
                DebugLog.checkInstantDelay();
                return result;
            case 6:
                result = DebugLog.newRandom().nextInt(6) + 1;
                DebugLog.checkInstantDelay();
                return result;
            case 8:
                result = DebugLog.newRandom().nextInt(8) + 1;
                DebugLog.checkInstantDelay();
                return result;
            case 10:
                result = DebugLog.newRandom().nextInt(10) + 1;
                DebugLog.checkInstantDelay();
                return result;
            case 12:
                result = DebugLog.newRandom().nextInt(12) + 1;
                DebugLog.checkInstantDelay();
                return result;
            case 20:
                result = DebugLog.newRandom().nextInt(20) + 1;
                DebugLog.checkInstantDelay();
                return result;
            case 100:
                result = DebugLog.newRandom().nextInt(100) + 1;
                DebugLog.checkInstantDelay();
                return result;
            default:
                // Unsupported sizes return -1 without touching result, which keeps its last value,
                // 0 for a die never rolled.
                DebugLog.checkInstantDelay();
                return -1;
        }
    }

    @Override
    public final String toString() {
        // Same mapping as formatSides; change both together, as DiceRoll.toString uses this one
        // and DiceRoll.describe uses formatSides.
        switch (sides) {
            case 4:
                return "d4";
            case 6:
                return "d6";
            case 8:
                return "d8";
            case 10:
                return "d10";
            case 12:
                return "d12";
            case 20:
                return "d20";
            case 100:
                return "d100";
            default:
                return "Error";
        }
    }

    public static String formatSides(final int sides) {
        switch (sides) {
            case 4:
                return "d4";
            case 6:
                return "d6";
            case 8:
                return "d8";
            case 10:
                return "d10";
            case 12:
                return "d12";
            case 20:
                return "d20";
            case 100:
                return "d100";
            default:
                return "Error";
        }
    }
}
