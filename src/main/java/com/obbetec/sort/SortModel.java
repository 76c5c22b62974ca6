package com.obbetec.sort;

import java.io.Serializable;

/**
 * One recipient org in the notice filters: its name, the A-Z letter it is listed under, its org level code
 * and whether it is ticked. Passed between screens as a Serializable list.
 */
public class SortModel implements Serializable {

    private String name;
    private String letters;
    private String levels;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getLevels() {
        return levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
