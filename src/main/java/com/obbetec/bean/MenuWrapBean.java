/*
 * Extends BaseBean with a Menu list kept by reference, so changes to the caller's list show here.
 */
package com.obbetec.bean;

import com.obbetec.db.Menu;

import java.util.List;

public class MenuWrapBean extends BaseBean{

    private List<Menu> Results;

    public List<Menu> getResults() {
        return Results;
    }

    public void setResults(List<Menu> results) {
        Results = results;
    }


}
