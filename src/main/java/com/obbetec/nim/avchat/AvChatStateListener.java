package com.obbetec.nim.avchat;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;

/**
 * Observer of a NIM video room with an empty body for every event, so a screen overrides only the events it
 * handles.
 */
public abstract class AvChatStateListener implements AVChatStateObserver {

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    @Override
    public void onUserJoined(String account) {
    }

    @Override
    public void onUserLeave(String account, int event) {
    }

    @Override
    public void onLeaveChannel() {
    }

    @Override
    public void onDisconnectServer(int code) {
    }

    @Override
    public void onCallEstablished() {
    }
}
