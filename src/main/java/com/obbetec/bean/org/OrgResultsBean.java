/*
 * Extends BaseBean with a page descriptor and a list of OrgBean entries; both are stored and
 * returned as the same references the setters received, and are null until set.
 */
package com.obbetec.bean.org;

import com.obbetec.bean.BaseBean;
import com.obbetec.bean.PageBean;

import java.util.List;

/**
 * Paged list of OrgBean rows, using the shared com.obbetec.bean.PageBean type.
 */
public class OrgResultsBean extends BaseBean {

    private PageBean Page;
    private List<OrgBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public List<OrgBean> getResults() {
        return Results;
    }

    public void setResults(List<OrgBean> Results) {
        this.Results = Results;
    }

   
}
