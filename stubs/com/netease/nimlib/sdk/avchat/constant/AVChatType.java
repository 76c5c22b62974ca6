// Stand-in for NetEase NIM SDK's AVChatType: the kind of call a room carries.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    VIDEO
}
