package com.obbetec.util;

import android.app.Activity;

/**
 * Colour-resource status bar with the icon style chosen by the caller.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons) {
        StatusBarUtil2.setStatusBarColor(activity, colorRes, darkIcons, false);
    }

    public static void setColor(Activity activity, int colorRes, boolean darkIcons) {
        setStatusBarColor(activity, colorRes, darkIcons);
    }
}
