package com.obbetec.life;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

/**
 * What the duty location does when the screen goes off and on: while the screen is off a partial wake lock
 * keeps the CPU running, so the location services' timers and requests go on; screen on releases it.
 */
public class ScreenStateHandler {
    private static ScreenStateHandler instance;
    private PowerManager.WakeLock wakeLock;

    @SuppressLint("InvalidWakeLockTag")
    private ScreenStateHandler(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext()
                .getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ScreenStateHandler");
        wakeLock.setReferenceCounted(false);
    }

    public static synchronized ScreenStateHandler getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenStateHandler(context);
        }
        return instance;
    }

    public void handleScreenOff() {
        wakeLock.acquire();
    }

    public void handleScreenOn() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
