/*
 * Pairs one Version, held as Results and null until set, with whatever BaseBean supplies.
 */
package com.obbetec.bean;

public class VersionResults extends BaseBean{
    private Version Results;

    public Version getResults() {
        return Results;
    }

    public void setResults(Version results) {
        Results = results;
    }
}
