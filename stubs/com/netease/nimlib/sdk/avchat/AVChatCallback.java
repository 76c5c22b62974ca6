// Stand-in for NetEase NIM SDK's AVChatCallback: the answer to an audio/video room request, on the main thread.
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {

    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
