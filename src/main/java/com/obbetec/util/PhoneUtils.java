package com.obbetec.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /**
     * Opens the dialer with the number filled in, as the app's other call buttons do (ACTION_DIAL
     * needs no call permission and places no call by itself).
     */
    public static void callPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void call(Context context, String phone) {
        callPhone(context, phone);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Folder of the request cache, under the app's folder on external storage. Kept apart from
     * images/, where the app saves its photos.
     */
    public static String getCachePath() {
        return Base64FileUtil.policingDir + "/cache";
    }
}
