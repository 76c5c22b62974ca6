package com.obbetec.bean;

/**
 * One member video tile in ChatRoomActivity: the slot number (0..4) and the NIM account shown in it.
 */
public class MemberBean {

    private int num;
    private String account;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
