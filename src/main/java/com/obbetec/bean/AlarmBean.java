/*
 * Holds a code, an accid string and a user name and id, each behind a getter and setter with no
 * checks; an unset code reads as 0.
 */
package com.obbetec.bean;

public class AlarmBean {
    /**
     * Primitive int, so it can never be null.
     */
    private int code;
    private String accid;
    private String UserName;
    private String UserId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
