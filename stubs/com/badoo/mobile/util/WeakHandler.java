// Stand-in for android-weak-handler's WeakHandler: hands its work on to a real android.os.Handler on the
// current thread's looper.
package com.badoo.mobile.util;

import android.os.Handler;

public class WeakHandler {
    private final Handler handler;

    public WeakHandler() {
        handler = new Handler();
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }
}
