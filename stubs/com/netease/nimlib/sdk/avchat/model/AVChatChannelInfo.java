// Stand-in for NetEase NIM SDK's AVChatChannelInfo: what createRoom answers for the new room.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatChannelInfo {

    private final long timetagMs;

    public AVChatChannelInfo(long timetagMs) {
        this.timetagMs = timetagMs;
    }

    /** When the room was created, in milliseconds since the epoch. */
    public long getTimetagMs() {
        return timetagMs;
    }
}
