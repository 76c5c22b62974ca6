/*
 * Holds two ints that Gson fills from the JSON keys Results and Status, read through getFirst and
 * getSecond.
 */
package com.obbetec.activity.actual;

import com.google.gson.annotations.SerializedName;

public class IntPair {
    @SerializedName("Results")
    private int first;
    @SerializedName("Status")
    private int second;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

}
