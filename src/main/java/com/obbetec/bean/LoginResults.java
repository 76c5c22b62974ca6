/*
 * Extends BaseBean with a single Login result, which stays null until setResults is called.
 */
package com.obbetec.bean;

public class LoginResults extends BaseBean {

   private Login Results;

    public Login getResults() {
        return Results;
    }

    public void setResults(Login results) {
        Results = results;
    }

}
