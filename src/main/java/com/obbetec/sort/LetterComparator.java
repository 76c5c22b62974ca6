package com.obbetec.sort;

import java.util.Comparator;

/**
 * Orders SortModels by their A-Z letter; "#" (names that do not start with a letter) comes last.
 */
public class LetterComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        boolean other1 = "#".equals(o1.getLetters());
        boolean other2 = "#".equals(o2.getLetters());
        if (other1 || other2) {
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        return o1.getLetters().compareTo(o2.getLetters());
    }
}
