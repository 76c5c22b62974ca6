// Stand-in for NetEase NIM SDK's AVChatData: what joinRoom2 answers for the joined room.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatData {

    private final String extra;

    public AVChatData(String extra) {
        this.extra = extra;
    }

    /** The extra message given when the room was created. */
    public String getExtra() {
        return extra;
    }
}
