package unnamed;

import java.util.Comparator;

final class NameComparator implements Comparator<CharacterSkill>{
    //standart
    public int compare(CharacterSkill one, CharacterSkill another){
        // Orders by getSkillName using case-sensitive String.compareTo; a null name throws.
        return one.getSkillName().compareTo(another.getSkillName());
    }
}
