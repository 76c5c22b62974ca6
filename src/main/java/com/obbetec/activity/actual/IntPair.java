package com.obbetec.activity.actual;

public class IntPair {
    private int first;
    private int second;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

}
