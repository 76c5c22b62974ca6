package com.obbetec.bean;

/**
 * EventBus event posted when the duty state is known: update is true while signed in (on duty), which lets the
 * user start video calls.
 */
public class UpdateVideoStatusBean {

    private boolean update;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
