// Stand-in for NetEase NIM SDK's StatusCode: the client's online status.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED,
    PWD_ERROR;

    /** True for states the SDK does not leave by logging in again on its own. */
    public boolean wontAutoLogin() {
        return this == PWD_ERROR;
    }
}
