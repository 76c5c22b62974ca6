/*
 * Same single run flag as StopBean; false until setRun changes it.
 */
package com.obbetec.bean;

public class StopDeamBean {
    private boolean isRun;

    public boolean isRun() {
        return isRun;
    }

    public void setRun(boolean run) {
        isRun = run;
    }
}
