/*
 * Holds one boolean run flag, false until setRun(true) is called.
 */
package com.obbetec.bean;

public class StopBean {
    private boolean isRun;

    public boolean isRun() {
        return isRun;
    }

    public void setRun(boolean run) {
        isRun = run;
    }
}
