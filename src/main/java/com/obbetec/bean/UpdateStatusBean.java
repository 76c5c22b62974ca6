package com.obbetec.bean;

/**
 * EventBus event posted by the location services after a sign-out was recorded: update true asks the
 * subscribers (MeFragment) to load the work state again.
 */
public class UpdateStatusBean {
    private boolean update;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
