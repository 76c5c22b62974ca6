package com.obbetec.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * The app's own version and whether its process is running. The four version getters give one
 * value, the versionCode from PackageManager, which callers put into Header.Version.
 */
public class AppUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logError(e.getMessage());
            return 0;
        }
    }

    public static int getVersion(Context context) {
        return getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logError(e.getMessage());
            return "";
        }
    }

    public static int getAppVersion(Context context) {
        return getVersionCode(context);
    }

    /**
     * True while a process of this app's package is among the running app processes.
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (context.getPackageName().equals(process.processName)) {
                return true;
            }
        }
        return false;
    }
}
