package com.obbetec.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ActivityStack {

    // 打开的activity
    public static HashMap<Class<?>, Activity> activities = new LinkedHashMap<>();


    // activity管理
    public static void addActivity(Activity activity, Class<?> clss) {
        activities.put(clss, activity);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static <T extends Activity> boolean isActivityAlive(Class<T> clss) {
        Activity activity = getActivity(clss);
        boolean res = false;
        if (activity != null) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                LogUtil.logError("res=true");
                res = true;
            } else {
                LogUtil.logError(activity.isDestroyed() + "====" + activity.isFinishing());
            }
        } else {
            LogUtil.logError("activity=null");
        }
        return res;
    }

    public static boolean hasActivity(Class<? extends Activity> clss) {
        return isActivityAlive(clss);
    }

    public static <T extends Activity> T getActivity(
            Class<T> clss) {
        //noinspection unchecked
        return (T) activities.get(clss);
    }


    // activity管理
    public static void removeActivity(Activity activity) {
        if (activities.containsValue(activity)) {
            activities.remove(activity.getClass());
        }
    }

}
