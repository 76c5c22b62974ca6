// Stand-in for Baidu Map SDK's SDKInitializer: records the application context it is given.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The context given to initialize, or null if it has not been called (stand-in accessor). */
    public static Context getContext() {
        return context;
    }
}
