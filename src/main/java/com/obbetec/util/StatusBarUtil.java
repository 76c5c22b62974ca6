package com.obbetec.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon style. The three- and four-argument forms take a colour resource id
 * with the icon style chosen by the caller, the two-argument forms an ARGB colour.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons) {
        setStatusBarColor(activity, colorRes, darkIcons, false);
    }

    public static void setColor(Activity activity, int colorRes, boolean darkIcons) {
        setStatusBarColor(activity, colorRes, darkIcons);
    }

    /**
     * @param colorRes    colour resource of the bar
     * @param darkIcons   dark icons and text, for a light bar
     * @param translucent content is laid out under the bar
     */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons, boolean translucent) {
        setColor(activity, ContextCompat.getColor(activity, colorRes));
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (translucent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public static void setColor(Activity activity, int colorRes, boolean darkIcons, boolean translucent) {
        setStatusBarColor(activity, colorRes, darkIcons, translucent);
    }

    public static void applyStatusBar(Activity activity, int colorRes, boolean darkIcons, boolean translucent) {
        setStatusBarColor(activity, colorRes, darkIcons, translucent);
    }

    public static void setStatusBarStyle(Activity activity, int colorRes, boolean darkIcons, boolean translucent) {
        setStatusBarColor(activity, colorRes, darkIcons, translucent);
    }

    /**
     * Paints the bar with an ARGB colour.
     */
    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color);
    }

    /**
     * Transparent bar over the screen's own top: the content view keeps clear of the bar, so its
     * background shows behind the bar. Called after setContentView.
     */
    public static void setStatusBar(Activity activity) {
        setColor(activity, Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }

    public static void initStatusBar(Activity activity) {
        setStatusBar(activity);
    }
}
