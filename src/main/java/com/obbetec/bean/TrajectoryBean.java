package com.obbetec.bean;

/**
 * Answer of api/gps/SqjwAddUserInfoTrajectory: state "success" when the points were stored, message, and
 * data, which is 1 when the officer's duty has ended (the services then stop and record the sign-out).
 */
public class TrajectoryBean {
    private String state;
    private String message;
    private int data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
