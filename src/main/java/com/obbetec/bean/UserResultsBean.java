/*
 * Adds a page descriptor and a list of UserInfoBean results to whatever BaseBean supplies;
 * getResults returns the stored list itself, not a copy.
 */
package com.obbetec.bean;

import java.util.List;

public class UserResultsBean extends BaseBean{
    private PageBean Page;
    private List<UserInfoBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean page) {
        Page = page;
    }

    public List<UserInfoBean> getResults() {
        return Results;
    }

    public void setResults(List<UserInfoBean> results) {
        Results = results;
    }
}
