/*
 * Wraps an OrgParkResultsBean as Results on top of BaseBean, placing the org tree one level down.
 */
package com.obbetec.bean.org;

import com.obbetec.bean.BaseBean;

public class OrgParkResultsResultsBean extends BaseBean {

    private OrgParkResultsBean Results;

    public OrgParkResultsBean getResults() {
        return Results;
    }

    public void setResults(OrgParkResultsBean Results) {
        this.Results = Results;
    }

}
