/*
 * Single no-argument callback signalling that some work has finished.
 */
package com.obbetec.callback;

public interface VoidCallback {
    /**
     * 回调方法
     */
    void onComplete();
}
