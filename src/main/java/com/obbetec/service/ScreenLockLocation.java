package com.obbetec.service;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.baidu.location.LocationClient;
import com.obbetec.life.AliveJobService;

/**
 * 黑屏定位
 */

public class ScreenLockLocation {
    private AlarmManager alarmManager = null;
    private TimerReceiver timerReceiver = null;
    private PendingIntent pendingIntent = null;
    private Context appContext = null;
    private String timerAction = "com.baidu.locSDK.test.timer1";

    private PowerManager.WakeLock wakeLock = null;

    @SuppressLint("InvalidWakeLockTag")
    public ScreenLockLocation(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        PowerManager pManager = (PowerManager) this.appContext
                .getSystemService(Context.POWER_SERVICE);
        wakeLock = pManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "LocationWackLock");
        // The lock is not reference counted, so one release frees it however many times the timer
        // acquired it.
        wakeLock.setReferenceCounted(false);
    }

    public void start() {
        alarmManager = (AlarmManager) appContext
                .getSystemService(Context.ALARM_SERVICE);
        timerReceiver = new TimerReceiver();
        // stop unregisters only the receiver stored by the latest call to this method.
        appContext.registerReceiver(timerReceiver, new IntentFilter(timerAction));
        // The same action with request code 0 gives the same PendingIntent, so any earlier alarm
        // for this action is replaced.
        pendingIntent = PendingIntent.getBroadcast(appContext, 0, new Intent(timerAction), PendingIntent.FLAG_UPDATE_CURRENT);
        // A trigger time of 0 on the elapsed clock is already past, so the first alarm fires at
        // once. It then repeats roughly every 10 s (10 * 1000 ms) and wakes the device.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 0, 10 * 1000, pendingIntent);
    }

    public void stop() {
        if (timerReceiver != null)
            appContext.unregisterReceiver(timerReceiver);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    public class TimerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 运行service
            appContext.startService(new Intent(
                    appContext,
                    AliveJobService.class));
            // This reads a static field of AliveJobService. If the service has not set the field
            // yet, this tick skips the request.
            LocationClient mLocationClient = AliveJobService.locationClient;

            if (mLocationClient != null && mLocationClient.isStarted()) {
                // Keeps the CPU awake while the location request runs with the screen off.
                wakeLock.acquire();
                // 向服务线程发请求定位
                mLocationClient.requestLocation();
            }
        }
    }

}
