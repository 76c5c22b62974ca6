/*
 * Extends BaseBean and adds a PageBean and a list of ParkBean records; both stay null until set,
 * and getResults() returns the held list itself.
 */
package com.obbetec.bean;

import java.util.List;

public class ParkResultsBean extends BaseBean {

    private PageBean Page;
    private List<ParkBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public List<ParkBean> getResults() {
        return Results;
    }

    public void setResults(List<ParkBean> Results) {
        this.Results = Results;
    }
}
