/*
 * Adds a Page and a single AlarmBean result, not a list, to the status fields inherited from
 * BaseBean.
 */
package com.obbetec.bean;

public class AlarmResultsBean extends BaseBean {
    private PageBean Page;
    private AlarmBean Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public AlarmBean getResults() {
        return Results;
    }

    public void setResults(AlarmBean results) {
        Results = results;
    }
}
