package com.obbetec.util;

import android.util.Log;

public class LogUtil {
    private static String tag = "policingLog";
    private static int logLevel = Log.ASSERT;

    public static void logError(String message) {
        if (logLevel >= Log.WARN) {
            Log.e(tag, message);
        }
    }

    public static void d(String message) {
        if (logLevel >= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void log(String message) {
        d(message);
    }
}
