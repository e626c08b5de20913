package unnamed;

import java.util.Comparator;

final class NameComparator implements Comparator<CharacterSkill>{
    //standart
    public int compare(CharacterSkill one, CharacterSkill another){
        // Orders by getSkillAbility using case-sensitive String.compareTo; a null ability throws.
        return one.getSkillAbility().compareTo(another.getSkillAbility());
    }
}
