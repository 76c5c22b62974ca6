package com.obbetec.callback;

/**
 * Both methods pass one int; its meaning depends on the caller.
 */
public interface IntCallback {
    /**
     * 回调方法
     *
     * @param position position
     */
    void onStateChanged(int position);

    /**
     * 回调方法
     *
     * @param position position
     */
    void onCountChanged(int position);
}
