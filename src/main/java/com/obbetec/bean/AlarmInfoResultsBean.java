/*
 * Adds a Page and a single AlarmInfoBean result, not a list, to the status fields inherited from
 * BaseBean.
 */
package com.obbetec.bean;

public class AlarmInfoResultsBean extends BaseBean {
    private PageBean Page;
    private AlarmInfoBean Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public AlarmInfoBean getResults() {
        return Results;
    }

    public void setResults(AlarmInfoBean results) {
        Results = results;
    }
}
