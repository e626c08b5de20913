/*
 * Orders skills by computeTotal, highest first: totals 7 and 3 give -1, so 7 sorts ahead; equal
 * totals give zero.
 */
package unnamed;

import java.util.Comparator;

final class TotalComparator implements Comparator<CharacterSkill>{
    //standart
    public int compare(CharacterSkill one, CharacterSkill another){
        //define variables
        int firstTotal = one.computeTotal();
        int secondTotal = another.computeTotal();
        //higher totals go first
        if (firstTotal > secondTotal) return -1;
        else if (firstTotal < secondTotal) return 1;
        else return 0;
    }
}
