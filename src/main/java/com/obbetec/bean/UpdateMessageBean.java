package com.obbetec.bean;

/**
 * EventBus event that MessageActivity posts after it re-checks the unread task and system messages;
 * HomeFragment refreshes its message dot when update is true.
 */
public class UpdateMessageBean {
    private boolean update;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
