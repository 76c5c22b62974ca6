/*
 * Adds one int Results field to BaseBean; when never set it reads 0.
 */
package com.obbetec.bean.sjyy;

import com.obbetec.bean.BaseBean;

public class SJYYAuditCountBean extends BaseBean {

    private int Results;

    public int getResults() {
        return Results;
    }

    public void setResults(int Results) {
        this.Results = Results;
    }
}
