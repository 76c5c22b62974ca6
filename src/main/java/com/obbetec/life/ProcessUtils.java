package com.obbetec.life;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {
    public static boolean isProcessRunning(Context context, String processName) {
        boolean isRunning = false;
        ActivityManager acm = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> info = acm.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : info) {
            if (processName.equals(process.processName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

}
