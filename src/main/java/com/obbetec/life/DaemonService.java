/*
 * Runs as a foreground service that records the device position from the Baidu location SDK into
 * the local database and uploads stored points to a tracking server in batches. Each start command
 * posts a message to the handler. The handler reloads settings from preferences, rebuilds the
 * location client and, if no task exists, schedules a timer task that uploads every minute.
 * Location callbacks go through handleLocation, which filters bad fixes and limits how often rows
 * are saved. The timer calls uploadPoints, which deletes the sent rows when the server reports
 * success. A "DaemonService" broadcast with isRun false stops location updates and the upload task
 * but leaves the service running.
 */
package com.obbetec.life;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.bean.BaseBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PointListBean;
import com.obbetec.bean.StopBean;
import com.obbetec.bean.TrajectoryBean;
import com.obbetec.bean.UpdateStatusBean;
import com.obbetec.db.Location;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DateUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.PrefsUtils;
import com.obbetec.util.StringUtils;
import com.obbetec.util.TimeCompareUtil;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DaemonService extends Service {
    private String userId;
    private Context context;
    private SharedPreferences historyPrefs;
    private RequestManager requestManager;
    public LocationClient locationClient;
    public LocationListener locationListener;
    /**
     * Seconds between location fixes. It stays 10 until the handler reads "PointTimeInterval", and
     * it must be set before configureLocationClient turns it into the scan span in milliseconds.
     */
    private int pointIntervalSeconds = 10;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Largest number of stored points considered for one upload, read from "PointCount" with 90 as
     * the default. The same bound picks which rows are deleted after a successful upload.
     */
    private int pointCount;
    /**
     * Kept so onDestroy can unregister the receiver that onCreate registered.
     */
    private BroadcastReceiver stateReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        context = DaemonService.this;
        LogUtil.logError("DaemonService---->onCreate被调用，启动前台service");
        if (Build.VERSION.SDK_INT >= 18) {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.drawable.ic_launcher);
            builder.setContentTitle("社区智慧警务运行中...");
            builder.setContentText("正在实时获取您的位置...");
            // The notification id 100 is fixed and non-zero, which startForeground requires; the
            // notification keeps the service in the foreground while it tracks location.
            startForeground(100, builder.build());
        } else {
            startForeground(100, new Notification());
        }
        MyBroadcastReceiver receiver = new MyBroadcastReceiver();
        receiver.service = this;
        stateReceiver = receiver;
        // Only intents with the action "DaemonService" reach MyBroadcastReceiver. The receiver
        // gets a reference to this service so it can stop its location client and timer task.
        registerReceiver(stateReceiver, new IntentFilter("DaemonService"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.logError("LocalService onDestroy......");
        if (stateReceiver != null) {
            unregisterReceiver(stateReceiver);
        }
        // Cancelling the timer ends the upload schedule. Queued handler messages are then removed
        // so a pending start cannot rebuild the location client after the service is destroyed.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        stopForeground(true);
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        LogUtil.logError("DaemonService---->onDestroy，前台service被杀死");
    }

    @Nullable

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override

    public int onStartCommand(Intent intent, int flags, int startId) {

        // Setup runs on the handler rather than inline, so every start command, including a
        // repeated one, goes through the same reload of settings and of the location client.
        Message message = Message.obtain(handler, 1);
        handler.sendMessage(message);

        return super.onStartCommand(intent, flags, 2);
    }

    /**
     * 初始化定位
     */

    private void configureLocationClient() {
        // Asks for high-accuracy fixes in bd09ll coordinates with address lookup; the address is
        // needed because handleLocation drops fixes with an empty address string. With the default
        // interval the scan span is 10 * 1000 = 10000 ms.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(pointIntervalSeconds * 1000);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    private void handleLocation(BDLocation location) {
        String categoryId = DbManager.getInstance().getDictionaryGuid("ESL_YHGJ");//轨迹类型
        // A fix is rejected when it is null, is a server error, has no address, has a
        // Double.MIN_VALUE or zero coordinate, or when no user id has been loaded yet. Type 167
        // also shows a toast asking the user to check the location permission.
        if (location == null || location.getLocType() == BDLocation.TypeServerError
                || TextUtils.isEmpty(userId)
                || StringUtils.isEmpty(location.getAddrStr())
                || location.getLatitude() == Double.MIN_VALUE
                || location.getLongitude() == Double.MIN_VALUE
                || location.getLatitude() == 0 || location.getLongitude() == 0) {

            if (location != null && location.getLocType() == 167) {
                Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
            }
            Logger.d("定位失败");
        } else {
            LogUtil.logError("定位回调" + DateUtil.formatTimestamp(System.currentTimeMillis()));
            Location loc = new Location();
            loc.setGuid(UUID.randomUUID().toString());
            loc.setUserInfoID(userId);
            loc.setLongitude(location.getLongitude());
            loc.setLatitude(location.getLatitude());
            // The latest accepted coordinates are written to preferences as strings before the gap
            // check, so they update even when the row itself is not saved.
            PrefsUtils.putPreference(context, "Longitude", "" + location.getLongitude());
            PrefsUtils.putPreference(context, "Latitude", "" + location.getLatitude());
            loc.setAddress(location.getAddrStr());
            loc.setAppTime(DateUtil.formatTimestamp(System.currentTimeMillis()));
            loc.setOnline(0);
            loc.setCategoryID(categoryId);
            HeaderBean headerBean = new HeaderBean();
            // The login key comes from the same "key" preference that the handler uses for userId.
            headerBean.setLoginKey(historyPrefs.getString("key", ""));
            headerBean.setVersion("" + AppUtils.getVersionName(context));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            loc.setHeaderBean(headerBean);
            // A new row is saved only when TimeCompareUtil finds the gap since the last row from
            // getValidLocations long enough. With no stored rows the fix is saved at once. Rows
            // are saved with Online set to 0.
            List<Location> locationList = DbManager.getInstance().getValidLocations(userId, categoryId);
            if (null != locationList && locationList.size() > 0) {
                Location location0 = locationList.get(locationList.size() - 1);
                boolean longEnough = TimeCompareUtil.isTimeGapLongEnough(location0.getAppTime(), loc.getAppTime());
                if (longEnough) {
                    DbManager.getInstance().saveLocation(loc);
                }
            } else {
                LogUtil.logError("locationList==null");
                DbManager.getInstance().saveLocation(loc);
            }
        }
        if (location != null) {
            LogUtil.logError("DaemonService::::" + location.getLatitude() + "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr());
        }
    }

    Gson gson = new Gson();

    private void uploadPoints(final List<Location> locations) {

        List<PointListBean> pointList = new ArrayList<>();
        // end is the number of rows to consider. With 120 stored rows and pointCount 90, end
        // becomes 90, so after the decrement the loop visits indices 89 down to 0 and adds them in
        // that reverse order.
        int end = locations.size() <= pointCount ? locations.size() : pointCount;
        Location location;
        Collections.reverse(pointList);
        end--;
        while (end >= 0) {
            location = locations.get(end);
            Date date = null;

            try {
                date = DateUtil.parseDate(location.getAppTime(), null);
                // A point is included only when compareToToday returns -1. A time that fails to
                // parse is skipped by the catch, and the loop goes on to the next index.
                int r = DateUtil.compareToToday(date, new Date(System.currentTimeMillis()));
                if (r == -1) {
                    PointListBean pointListBean = new PointListBean();
                    pointListBean.setAddress(location.getAddress());
                    pointListBean.setAppTime(location.getAppTime());
                    pointListBean.setLatitude("" + location.getLatitude());
                    pointListBean.setLongitude("" + location.getLongitude());
                    pointListBean.setOnline(0);
                    pointList.add(pointListBean);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
            end--;
        }
        // The body combines fixed identifiers, version data, the IMEI from preferences, the points
        // and the table name from history prefs. Gson serialises the map, and the result is parsed
        // again into a JSONObject for the request.
        Map<String, Object> map = new HashMap<>();
        map.put("UserInfoID", userId);
        map.put("CategoryID", "D4118126-38AD-4866-8CDC-2EB4450C055B");
        map.put("SourceID", "f4444604-5eb4-4fc4-9cff-74250ee851f2");
        map.put("Version", "" + AppUtils.getVersionName(this));
        map.put("ClientVersion", ClientVersionUtil.getClientVersion());
        map.put("Client", "f4444604-5eb4-4fc4-9cff-74250ee851f2");
        map.put("IMEI", (String) PrefsUtils.getPreference(context, "IMEI", ""));
        map.put("PointList", pointList);
        map.put("TableName", historyPrefs.getString("userTable", ""));
        JSONObject obj = null;
        try {
            obj = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError("上传定位数据:" + obj.toString());
        String add2 = "http://tracking.example:8002/api/gps/SqjwAddUserInfoTrajectory";
        GsonPostRequest call = new GsonPostRequest<>(add2, TrajectoryBean.class, obj, new Response.Listener<TrajectoryBean>() {
            @Override
            public void onResponse(TrajectoryBean trajectoryBean) {
                // On success the rows at indices 0 to min(pointCount, size) - 1 are deleted by
                // guid, the same range the loop above walked through.
                if (trajectoryBean.getState().equals("success")) {
                    Logger.d("异步上传服务成功====" + "Size===" + locations.size());
                    for (Location location : locations.subList(0, Math.min(pointCount, locations.size()))) {
                        DbManager.getInstance().deleteLocation(location.getGuid());
                    }
                } else {
                    Logger.d("异步上传服务失败:" + trajectoryBean.getMessage());
                }
                // A data value of 1 stops this service and then reports the "JW_ESL_LG" work
                // state, whatever the success check above decided.
                if (trajectoryBean.getData() == 1) {
                    stopService(new Intent(DaemonService.this, DaemonService.class));
                    uploadWorkHistory("JW_ESL_LG");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Errors are only logged. The rows stay in the database, so the next timer run
                // sends them again.
                Logger.d("异步上传服务Error:" + getErrorMessage(volleyError), new Object[0]);
            }
        });
        requestManager.addRequest(call);
    }


    private void uploadWorkHistory(final String state) {
        // Sends only the category from the "Dictionary" preference. The state argument is not
        // sent; it only chooses how the app reacts locally.
        String url = AppConfig.buildApiUrl(userId, "Api/V3/Gov_SqjwApp/SqjwAddWorkHistory");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("CategoryId", historyPrefs.getString("Dictionary", ""));
        JSONObject jsn = null;
        try {
            jsn = new JSONObject(gson.toJson(map));
            Logger.d(jsn.toString());
            GsonPostRequest call = new GsonPostRequest<>(url, BaseBean.class, jsn, new Response.Listener<BaseBean>() {
                @Override
                public void onResponse(BaseBean callState) {
                    // On status 0, "JW_ESL_ZG" marks work as started. Any other state clears
                    // workstate and posts EventBus events that tell subscribers to stop running
                    // and refresh their status. Network errors are ignored.
                    if (callState.getStatus() == 0) {
                        if ("JW_ESL_ZG".equals(state)) {
                            PrefsUtils.putPreference(context, "workstate", true);
                        } else {
                            PrefsUtils.putPreference(context, "workstate", false);
                            StopBean stopBean = new StopBean();
                            stopBean.setRun(false);
                            org.greenrobot.eventbus.EventBus.getDefault().post(stopBean);
                            UpdateStatusBean updateStatusBean = new UpdateStatusBean();
                            updateStatusBean.setUpdate(true);
                            org.greenrobot.eventbus.EventBus.getDefault().post(updateStatusBean);
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            requestManager.addRequest(call);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The flag is set before the fix is checked, so even a rejected fix lets the timer
            // task start uploading.
            AppConfig.locationReceived = true;
            handleLocation(location);
        }
    }

    public String getErrorMessage(VolleyError error) {
        if (null != error && null != error.getMessage()) {
            Logger.d(error.getMessage(), new Object[0]);
        }
        String message = "";
        // NoConnectionError is checked before NetworkError because Volley makes it a subclass of
        // NetworkError; swapping the two would hide the disconnected message. The last branches
        // fall back to the raw error message.
        if (error instanceof NoConnectionError) {
            message = "网络已断开";
        } else if (error instanceof NetworkError) {
            message = "网络不给力";
        } else if (error instanceof ServerError) {
            message = "服务器错误";
        } else if (error instanceof AuthFailureError) {
            message = "授权失败";
        } else if (error instanceof ParseError) {
            message = "解析失败";
        } else if (error instanceof TimeoutError) {
            message = "请求超时";
        } else if (null == error.getMessage()) {
            message = "服务端无返回信息";
        } else {
            message = error.getMessage();
        }
        return message;
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        DaemonService service;

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing isRun extra counts as false, so a broadcast without it stops tracking. The
            // timer is kept, and timerTask is set to null so the next start command schedules a
            // fresh task.
            boolean isRun = intent.getBooleanExtra("isRun", false);
            LogUtil.logError("isRun1" + isRun);
            if (!isRun) {
                PrefsUtils.putPreference(context, "is_run", false);
                if (service.locationClient != null) {
                    service.locationClient.unRegisterLocationListener(service.locationListener);
                    service.locationClient.stop();
                    service.locationClient = null;
                }
                if (service.timerTask != null) {
                    service.timerTask.cancel();
                    service.timerTask = null;
                }
                LogUtil.logError("5555555555555");
            }

        }
    }


    /**
     * The handler is built with the service instance on the main thread, so settings reload and
     * the location client setup run there. The callback treats every message alike, and returning
     * false reports the message as not consumed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            historyPrefs = getSharedPreferences("history", MODE_PRIVATE);
            // Both settings are stored as strings; a value that is not numeric makes
            // Integer.parseInt throw.
            pointIntervalSeconds = Integer.parseInt((String) PrefsUtils.getPreference(context, "PointTimeInterval", "10"));
            pointCount = Integer.parseInt((String) PrefsUtils.getPreference(context, "PointCount", "90"));
            SharedPreferences preference = getSharedPreferences("history", MODE_PRIVATE);
            userId = preference.getString("key", "");
            Logger.d("TrajectoryService --> onCreate+++++", new Object[0]);
            System.out.println("服务被创建");
            Logger.d("TrajectoryService --> onStartCommand+++++", new Object[0]);

            requestManager = RequestManager.getInstance(DaemonService.this);
            // Any running client is stopped before a new one replaces it, so repeated start
            // commands do not leave an old client reporting fixes.
            if (null != locationClient && locationClient.isStarted()) {
                locationClient.stop();
            }
            locationClient = new LocationClient(getApplicationContext());
            locationListener = new LocationListener();
            locationClient.registerLocationListener(locationListener);
            configureLocationClient();
            locationClient.start();
            // A task is created only when none exists, either on the first start or after the
            // receiver cleared it. It runs at once, then every 60 * 1000 = 60000 ms on a daemon
            // timer thread, so uploadPoints runs off the main thread.
            if (timerTask == null) {
                if (timer == null) {
                    timer = new Timer(true);
                }
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        String categoryId = DbManager.getInstance().getDictionaryGuid("ESL_YHGJ");//轨迹类型
                        List<Location> locationList = DbManager.getInstance().getValidLocations(userId, categoryId);
                        LogUtil.logError("locationListSIZE" + locationList.size());
                        // Uploads wait until a location callback has set
                        // AppConfig.locationReceived.
                        if (null != locationList && locationList.size() > 0 && AppConfig.locationReceived) {
                            uploadPoints(locationList);
                        }
                    }
                };
                timer.schedule(timerTask, 0, 60 * 1000);
            }
            return false;
        }
    });
}
