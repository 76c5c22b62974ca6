/*
 * Extends BaseBean with one WorkStateResultsBean result, null until setResults is called.
 */
package com.obbetec.bean;

public class WorkStateBean extends BaseBean {

    private WorkStateResultsBean Results;

    public WorkStateResultsBean getResults() {
        return Results;
    }

    public void setResults(WorkStateResultsBean Results) {
        this.Results = Results;
    }
}
