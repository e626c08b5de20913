/*
 * Holds an ability score with its derived modifier and a bonus score, and converts it to and from
 * a six-field colon-separated string.
 */
package unnamed;

public final class AbilityScore {
    private String name = "";
    private String playerName = "";
    public int score = 10;
    private int modifier = 0;
    private int bonusScore = 10;
    private int bonusModifier = 0;

    public static int abilityModifier(final int score) {
        // Floor keeps odd scores below 10 rounding down: 15 gives 2.5 then 2, and 7 gives -1.5
        // then -2, where int division would give -1.
        return (int) Math.floor((score - 10.0) / 2.0);
    }

    public static AbilityScore parse(String abilityScoreString) {
        AbilityScore abilityScore = new AbilityScore();
        if (abilityScoreString != null) {
            // Fields 3 and 5, the stored modifiers, are skipped and recomputed; fewer than five
            // fields throws ArrayIndexOutOfBoundsException, and a null string keeps the defaults.
            String[] abilityScoreStrings = abilityScoreString.split(":", 6);
            // Name
            abilityScore.name = abilityScoreStrings[0];
            // Player Name
            abilityScore.playerName = abilityScoreStrings[1];
            // Score
            abilityScore.score = Numbers.isInteger(abilityScoreStrings[2]) ? Numbers.parseModifier(abilityScoreStrings[2]) : 0;
            abilityScore.modifier = abilityModifier(abilityScore.score);
            // Bonus Score
            abilityScore.bonusScore = Numbers.isInteger(abilityScoreStrings[4]) ? Numbers.parseModifier(abilityScoreStrings[4]) : 0;
            abilityScore.bonusModifier = abilityModifier(abilityScore.bonusScore);
        }
        return abilityScore;
    }

    public static String serialize(AbilityScore abilityScore) {
        String abilityScoreString = "";
        // Name
        abilityScoreString += abilityScore.name + ":";
        // Player Name
        abilityScoreString += abilityScore.playerName + ":";
        // Score/Modifier
        abilityScoreString += abilityScore.score + ":";
        // Serialized modifiers are recomputed from the scores, so a score of 14 writes 14:2.
        abilityScoreString += abilityModifier(abilityScore.score) + ":";
        // Bonus Score/Modifier
        abilityScoreString += abilityScore.bonusScore + ":";
        abilityScoreString += abilityModifier(abilityScore.bonusScore);
        return abilityScoreString;
    }

    public final int updateModifier()
    {
        this.modifier = abilityModifier(this.score);
        return this.modifier;
    }

    public final int getModifier() {
        // Recomputed on every call because score is public and may change without modifier being
        // updated.
        return updateModifier();
    }
}
