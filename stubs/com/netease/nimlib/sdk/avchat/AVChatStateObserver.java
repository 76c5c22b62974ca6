// Stand-in for NetEase NIM SDK's AVChatStateObserver: listener for room events (join, leave, users, connection).
package com.netease.nimlib.sdk.avchat;

public interface AVChatStateObserver {

    void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed);

    void onUserJoined(String account);

    void onUserLeave(String account, int event);

    void onLeaveChannel();

    void onDisconnectServer(int code);

    void onCallEstablished();
}
