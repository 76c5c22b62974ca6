package com.obbetec.life;

import android.annotation.TargetApi;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保活用的JobService：应用进程存活时开启定位并定时上传轨迹点，否则重新启动定位服务。
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AliveJobService extends JobService {
    //定位频率
    private int intervalSeconds = 10;
    public static LocationClient locationClient;
    private Timer timer = new Timer(true);
    private SharedPreferences preferences;
    private TimerTask locationTask;
    private String userId;
    private Context context;
    private int pointCount;
    public LocationReceiver locationListener;
    private boolean uploading = false;
    private RequestManager requestManager;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean isSuccess = ProcessUtils.isProcessRunning(getApplicationContext(), "com.obbetec");
            if (isSuccess) {
                preferences = getSharedPreferences("history", Context.MODE_PRIVATE);
                intervalSeconds = Integer.parseInt((String) PrefsUtils.getPreference(
                        context, "PointTimeInterval", "10"));
                pointCount = Integer.parseInt((String) PrefsUtils.getPreference(context, "PointCount", "90"));
                SharedPreferences sharedPref = getSharedPreferences("history",
                        Context.MODE_PRIVATE);
                userId = sharedPref.getString("key", "");
                // 初始化

                Logger.d("TrajectoryService --> onCreate+++++", new Object[0]);
                System.out.println("服务被创建");
                Logger.d("TrajectoryService --> onStartCommand+++++", new Object[0]);
                requestManager = RequestManager.getInstance(AliveJobService.this);

                if (locationClient != null && locationClient.isStarted()) {
                    locationClient.stop();
                }

                locationClient = new LocationClient(getApplicationContext());
                locationListener = new LocationReceiver();
                locationClient.registerLocationListener(locationListener);
                configureLocationClient();

                // 开始定位
                locationClient.start();

                instance = AliveJobService.this;


                if (locationTask == null) {
                    locationTask = new TimerTask() {

                        @Override
                        public void run() {
                            LogUtil.logError(DateUtil.formatTimeSmart(System.currentTimeMillis(), "hh:mm:ss") + "---taskRun");
                            final String categoryId = DbManager.getInstance().getDictionaryGuid("ESL_YHGJ");
                            List<Location> locations = DbManager.getInstance().getValidLocations(userId, categoryId);
                            if (locations != null && locations.size() > 0) {
                                uploadPoints(locations);
                            }
                        }

                    };
                    // 任务计划
                    timer.schedule(locationTask, 0, 60000);
                }

            } else {
                Intent intent = new Intent(getApplicationContext(), LocationService.class);
                startService(intent);
                Toast.makeText(getApplicationContext(), "APP被杀死，重启...", Toast.LENGTH_SHORT).show();
            }
            jobFinished((JobParameters) msg.obj, false);
            return false;
        }
    });

    Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StopBean bean) {
        if (!bean.isRun()) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationTask.cancel();
            LogUtil.logError("5555555555555");
        }
    }

    /**
     * @return true 表示任务仍在进行，需等待 jobFinished 回调。
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        context = this;
        LogUtil.logError("KeepAliveService----->JobService服务被启动...");
        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        handler.sendMessage(Message.obtain(handler, 1, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        LogUtil.logError("KeepAliveService----->JobService服务被关闭");
        handler.removeMessages(1);
        // 重新启动自己
        Intent intent = new Intent(context, AliveJobService.class);
        context.startService(intent);
        return false;
    }


    private static volatile Service instance = null;

    public static boolean isRunning() {
        return instance != null;
    }


    private void configureLocationClient() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // 设置扫描间隔，单位是毫秒
        option.setScanSpan(intervalSeconds * 1000);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    private void saveLocation(BDLocation location) {

        final String categoryId = DbManager.getInstance().getDictionaryGuid("ESL_YHGJ");
        if (location == null || location.getLocType() == BDLocation.TypeServerError || TextUtils.isEmpty(userId)
                || StringUtils.isEmpty(location.getAddrStr()) || Double.MIN_VALUE == location.getLatitude()
                || Double.MIN_VALUE == location.getLongitude() || location.getLatitude() == 0 || location.getLongitude() == 0) {
            if (location != null && location.getLocType() == BDLocation.TypeServerError) {
                Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
            }
            Logger.d("定位失败");
        } else {
            Location loc = new Location();
            loc.setGuid(UUID.randomUUID().toString());
            loc.setUserInfoID(userId);
            loc.setLongitude(location.getLongitude());
            loc.setLatitude(location.getLatitude());
            //保存位置信息
            PrefsUtils.putPreference(context, "Longitude", location.getLongitude() + "");
            PrefsUtils.putPreference(context, "Latitude", location.getLatitude() + "");
            loc.setAddress(location.getAddrStr());
            loc.setAppTime(DateUtil.formatTimestamp(System.currentTimeMillis()));
            loc.setOnline(0);
            loc.setCategoryID(categoryId);
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(preferences.getString("key", ""));
            headerBean.setVersion(AppUtils.getVersion(this.context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            loc.setHeaderBean(headerBean);
            List<Location> locations = DbManager.getInstance().getValidLocations(userId, categoryId);
            if (locations != null && locations.size() > 0) {
                int size = locations.size();
                Location last = locations.get(size - 1);
                if (TimeCompareUtil.isTimeGapLongEnough(last.getAppTime(), loc.getAppTime())) {
                    DbManager.getInstance().saveLocation(loc);
                }
            } else {
                DbManager.getInstance().saveLocation(loc);
            }
        }


        if (location != null) {
            LogUtil.logError(location.getTime() + "---" + location.getLatitude() + "|longitude=" + location.getLongitude()
                    + "|address=" + location.getAddrStr());
        }

    }

    private void uploadPoints(final List<Location> locations) {
        if (uploading) {
            return;
        }
        uploading = true;


        List<PointListBean> points = new ArrayList<>();

        final int size = locations.size() > pointCount ? pointCount : locations.size();

        Collections.reverse(points);
        PointListBean point;
        for (int i = size - 1; i >= 0; i--) {
            Location l = locations.get(i);

            point = new PointListBean();
            point.setAddress(l.getAddress());
            point.setAppTime(l.getAppTime());
            point.setLatitude(l.getLatitude() + "");
            point.setLongitude(l.getLongitude() + "");
            point.setOnline(0);
            points.add(point);
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("UserInfoID", userId);
        paramsMap.put("CategoryID", "D4118126-38AD-4866-8CDC-2EB4450C055B");
        paramsMap.put("SourceID", "f4444604-5eb4-4fc4-9cff-74250ee851f2");
        paramsMap.put("Version", AppUtils.getVersion(this) + "");
        paramsMap.put("ClientVersion", ClientVersionUtil.getClientVersion());
        paramsMap.put("Client", "f4444604-5eb4-4fc4-9cff-74250ee851f2");
        paramsMap.put("IMEI", (String) PrefsUtils.getPreference(context, "IMEI", ""));
        paramsMap.put("TableName", preferences.getString("userTable", ""));
        paramsMap.put("PointList", points);

        String url = "http://gps-upload.example:8002/api/gps/SqjwAddUserInfoTrajectory";
        JSONObject params = null;
        try {
            params = new JSONObject(gson.toJson(paramsMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(DateUtil.formatTimeSmart(System.currentTimeMillis(), "yyyy-MM-DD hh:mm:ss") + "上传定位数据:" + hideUserKey(params.toString()));
        Response.Listener<TrajectoryBean> listener = new Response.Listener<TrajectoryBean>() {
            @Override
            public void onResponse(TrajectoryBean response) {
                if (response.getState().equals("success")) {
                    Logger.d("异步上传服务成功====Size===" + locations.size() + "");
                    for (Location l : locations.subList(0, size)) {
                        DbManager.getInstance().deleteLocation(l.getGuid());
                    }

                } else {
                    Logger.d("异步上传服务失败:" + response.getMessage() + "");
                }
                if (response.getData() == 1) {
                    stopService(new Intent(AliveJobService.this, AliveJobService.class));
                    addWorkHistory("JW_ESL_LG");
                }
                uploading = false;
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d("异步上传服务Error:" + getErrorMessage(error), new Object[0]);
                uploading = false;
            }
        };
        GsonPostRequest<TrajectoryBean> request = new GsonPostRequest<TrajectoryBean>(url, TrajectoryBean.class, params,
                listener, errorListener);
        requestManager.addRequest(request);
    }

    // 日志中隐藏登录凭据
    private String hideUserKey(String text) {
        if (userId == null || userId.isEmpty()) {
            return text;
        }
        return text.replace(userId, "***");
    }

    private void addWorkHistory(final String state) {

        String url = AppConfig.buildApiUrl(userId, "Api/V3/Gov_SqjwApp/SqjwAddWorkHistory");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("CategoryId", preferences.getString("Dictionary", ""));
        JSONObject params = null;
        try {
            params = new JSONObject(gson.toJson(paramsMap));
            Logger.d(params.toString());
            Response.Listener<BaseBean> listener = new Response.Listener<BaseBean>() {
                @Override
                public void onResponse(BaseBean response) {
                    if (response.getStatus() == 0) {
                        if ("JW_ESL_ZG".equals(state)) {
                            PrefsUtils.putPreference(context, "workstate", true);
                        } else {
                            PrefsUtils.putPreference(context, "workstate", false);
                            StopBean be = new StopBean();
                            be.setRun(false);
                            EventBus.getDefault().post(be);
                            UpdateStatusBean update = new UpdateStatusBean();
                            update.setUpdate(true);
                            EventBus.getDefault().post(update);
                        }
                    }

                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            };
            GsonPostRequest<BaseBean> request = new GsonPostRequest<BaseBean>(url, BaseBean.class, params, listener, errorListener);
            requestManager.addRequest(request);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtil.logError("onrecievelocation");
            saveLocation(location);
        }

    }

    /**
     * 返回异常原因
     */
    public String getErrorMessage(VolleyError error) {
        if (error != null && error.getMessage() != null) {
            Logger.d(error.getMessage(), new Object[0]);
        }
        if (error instanceof NoConnectionError) {
            return "网络已断开";
        }
        if (error instanceof NetworkError) {
            return "网络不给力";
        }
        if (error instanceof ServerError) {
            return "服务器错误";
        }
        if (error instanceof AuthFailureError) {
            return "授权失败";
        }
        if (error instanceof ParseError) {
            return "解析失败";
        }
        if (error instanceof TimeoutError) {
            return "请求超时";
        }
        if (error.getMessage() == null) {
            return "服务端无返回信息";
        }
        return error.getMessage();
    }
}
