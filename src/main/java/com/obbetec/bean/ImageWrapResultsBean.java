/*
 * Adds a list of ImageBean records to what BaseBean provides; the list is stored and returned by
 * reference.
 */
package com.obbetec.bean;

import java.util.List;

public class ImageWrapResultsBean extends BaseBean {
    private List<ImageBean> Results;

    public List<ImageBean> getResults() {
        return Results;
    }

    public void setResults(List<ImageBean> results) {
        Results = results;
    }
}
