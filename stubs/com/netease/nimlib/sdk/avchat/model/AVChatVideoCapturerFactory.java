// Stand-in for NetEase NIM SDK's AVChatVideoCapturerFactory: makes video capturers.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatVideoCapturerFactory {

    public static AVChatCameraCapturer createCameraCapturer() {
        return new AVChatCameraCapturer();
    }
}
