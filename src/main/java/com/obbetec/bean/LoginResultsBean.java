/*
 * Extends BaseBean with a single LoginBean result, stored as given and null until set.
 */
package com.obbetec.bean;

public class LoginResultsBean extends BaseBean{

    private LoginBean Results;

    public LoginBean getResults() {
        return Results;
    }

    public void setResults(LoginBean Results) {
        this.Results = Results;
    }




}
