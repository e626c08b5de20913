/*
 * Puts class skills, where isSkillClass is true, before the others; equal flags return zero, so
 * the stable Collections.sort keeps their earlier order.
 */
package unnamed;

import java.util.Comparator;

final class CheckedComparator implements Comparator<CharacterSkill> {
    //standart
    public int compare(CharacterSkill one, CharacterSkill another) {
        //checked skills go first
        return one.isSkillClass() == another.isSkillClass() ? 0 : (one.isSkillClass() ? -1 : 1);
    }
}
