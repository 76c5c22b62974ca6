// Stand-in for NetEase NIM SDK's AVChatCameraCapturer: the camera video source handed to AVChatManager.
// There is no camera here; it only stands for the source.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatCameraCapturer {

    AVChatCameraCapturer() {
    }

    // There is no camera to switch to; reports success as the SDK does.
    public int switchCamera() {
        return 0;
    }
}
