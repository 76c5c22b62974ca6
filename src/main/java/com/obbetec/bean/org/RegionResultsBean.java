/*
 * Extends BaseBean with the shared PageBean and a list of RegionBean entries, the same shape as
 * OrgResultsBean but for regions.
 */
package com.obbetec.bean.org;

import com.obbetec.bean.BaseBean;
import com.obbetec.bean.PageBean;

import java.util.List;

public class RegionResultsBean  extends BaseBean {

    private PageBean Page;
    private List<RegionBean> Results;

    public PageBean getPage() {
        return Page;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public List<RegionBean> getResults() {
        return Results;
    }

    public void setResults(List<RegionBean> Results) {
        this.Results = Results;
    }

 
}
