/*
 * Adds one Session field, UserInfo, to BaseBean, stored and returned by reference without checks.
 */
package com.obbetec.bean;

import com.obbetec.db.Session;

public class LoginBean extends BaseBean {

    private Session UserInfo;

    public Session getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(Session UserInfo) {
        this.UserInfo = UserInfo;
    }


}
