// Stand-in for NetEase NIM SDK's Observer: a listener for events the SDK pushes (online status and the like).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {

    void onEvent(T event);
}
