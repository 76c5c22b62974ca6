// Stand-in for NetEase NIM SDK's AbortableFuture: the pending result of a request; its callback is set afterwards.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
