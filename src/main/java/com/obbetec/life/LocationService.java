package com.obbetec.life;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationService extends Service {

    //定位时间间隔
    private int pointInterval = 10;
    private SharedPreferences prefs;
    public LocationListener locationListener;
    public LocationClient locationClient;
    private RequestManager requestManager;
    private int pointCount;
    private Context context;
    private String userId;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            prefs = getSharedPreferences("history", MODE_PRIVATE);
            pointInterval = Integer.parseInt((String) PrefsUtils.getPreference(context, "PointTimeInterval", "10"));
            pointCount = Integer.parseInt((String) PrefsUtils.getPreference(context, "PointCount", "90"));
            SharedPreferences sp = getSharedPreferences("history", MODE_PRIVATE);
            userId = sp.getString("key", "");

            Logger.d("TrajectoryService --> onCreate+++++");
            System.out.println("服务被创建");
            Logger.d("TrajectoryService --> onStartCommand+++++");
            requestManager = RequestManager.getInstance(LocationService.this);
            if (null != locationClient && locationClient.isStarted()) {
                locationClient.stop();
            }
            //实例化定位SDK
            //声明LocationClient类

            locationClient = new LocationClient(getApplicationContext());
            //注册监听函数
            locationListener = new LocationListener();

            locationClient.registerLocationListener(locationListener);
            configureLocationClient();
            //启动定位
            locationClient.start();
            //上传服务点数据
            if (timerTask == null && timer == null) {
                timer = new Timer(true);
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        String categoryId = DbManager.getInstance().getDictionaryGuid("ESL_YHGJ");
                        List<Location> locations = DbManager.getInstance().getValidLocations(userId, categoryId);
                        if (locations != null && locations.size() > 0) {
                            if (AppConfig.locationReceived) {
                                uploadLocations(locations);
                            }
                        }
                    }

                };
                timer.schedule(timerTask, 0, 60 * 1000);
            }
            return false;
        }
    });
    private BroadcastReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LogUtil.logError("LocationService---->onCreate被调用，启动前台service");

        if (Build.VERSION.SDK_INT < 18) {
            //Android4.3以下版本，使用空通知
            startForeground(100, new Notification());
        } else {
            //API等级18(Android4.3)及以上
            Notification.Builder builder = new Notification.Builder(this);

            builder.setSmallIcon(R.drawable.ic_launcher);
            builder.setContentTitle("社区智慧警务运行中...");
            builder.setContentText("正在实时获取您的位置...");
            if (Build.VERSION.SDK_INT >= 26) {
                //设置Notification的ChannelID
                builder.setChannelId("notification_id");
            }
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager notificationManager = (NotificationManager)
                        getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel("notification_id", "notification_name", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
            }
            startForeground(100, builder.build());
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除通知
        if (Build.VERSION.SDK_INT >= 18) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.cancel(100);
        }
        LogUtil.logError("LocalService onDestroy......");
        unregisterReceiver(receiver);
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        //广播停止定位后locationClient已被置空
        if (locationClient != null) {
            locationClient.stop();
        }
        handler.removeCallbacksAndMessages(null);
        stopForeground(true);
        LogUtil.logError("LocationService---->onDestroy，前台service被杀死");
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Message msg = Message.obtain(handler, 1);
        handler.sendMessage(msg);
        //注册广播接收者
        if (receiver == null) {
            receiver = new MyBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("LocationService");
            registerReceiver(receiver, filter);
        }
        return super.onStartCommand(intent, flags, START_NOT_STICKY);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    private TimerTask timerTask;
    private Timer timer;

    /**
     * 配置定位参数
     */
    private void configureLocationClient() {
        LocationClientOption locationClientOption = new LocationClientOption();
        //设置定位模式
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //返回的定位结果是百度经纬度
        locationClientOption.setCoorType("bd09ll");
        //设置发起定位请求的时间间隔，单位毫秒
        locationClientOption.setScanSpan(pointInterval * 1000);
        //设置需要地址信息
        locationClientOption.setIsNeedAddress(true);
        locationClient.setLocOption(locationClientOption);
    }

    private void handleLocation(BDLocation location) {
        String categoryId = DbManager.getInstance().getDictionaryGuid("ESL_YHGJ");

        if (location != null && (location.getLocType() != 167) && !TextUtils.isEmpty(userId) && !StringUtils.isEmpty(location.getAddrStr())
                && (location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE) && (location.getLatitude() != 0
                && location.getLongitude() != 0)) {
            LogUtil.logError("定位回调" + DateUtil.formatTimestamp(System.currentTimeMillis()));
            Location location1 = new Location();
            location1.setGuid(UUID.randomUUID().toString());
            location1.setUserInfoID(userId);
            location1.setLongitude(location.getLongitude());
            location1.setLatitude(location.getLatitude());
            PrefsUtils.putPreference(context, "Longitude", location.getLongitude() + "");
            PrefsUtils.putPreference(context, "Latitude", location.getLatitude() + "");

            location1.setAddress(location.getAddrStr());
            location1.setAppTime(DateUtil.formatTimestamp(System.currentTimeMillis()));
            location1.setOnline(0);
            location1.setCategoryID(categoryId);
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(prefs.getString("key", ""));
            headerBean.setVersion("" + AppUtils.getVersionCode(context));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            location1.setHeaderBean(headerBean);
            List<Location> locationList = DbManager.getInstance().getValidLocations(userId, categoryId);
            if (locationList != null && locationList.size() > 0) {
                Location preLocation = locationList.get(locationList.size() - 1);
                if (TimeCompareUtil.isTimeGapLongEnough(preLocation.getAppTime(), location1.getAppTime())) {
                    DbManager.getInstance().saveLocation(location1);
                }
            } else {
                LogUtil.logError("locationList==null");
                DbManager.getInstance().saveLocation(location1);
            }


        } else {
            if (location != null && location.getLocType() == 167) {
                Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
            }
            Logger.d("定位失败");
        }
        if (location != null) {
            LogUtil.logError("LocationService::::" + location.getLatitude() + "|longitude=" + location.getLongitude() + "|address=" + location.getAddrStr());
        }


    }

    public class LocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            AppConfig.locationReceived = true;
            handleLocation(bdLocation);

        }

    }

    private void uploadLocations(final List<Location> locationList) {
        List<PointListBean> listBeen = new ArrayList<>();
        for (int i = locationList.size() > pointCount ? pointCount - 1 : locationList.size() - 1; i >= 0; i--) {
            Location location = locationList.get(i);

            Date date = null;
            try {
                date = DateUtil.parseDate(location.getAppTime(), null);
                if (DateUtil.compareToToday(date, new Date(System.currentTimeMillis())) == -1) {
                    PointListBean pointListBean = new PointListBean();
                    pointListBean.setAddress(location.getAddress());
                    pointListBean.setAppTime(location.getAppTime());
                    pointListBean.setLatitude("" + location.getLatitude());
                    pointListBean.setLongitude("" + location.getLongitude());
                    pointListBean.setOnline(0);
                    listBeen.add(pointListBean);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("UserInfoID", userId);
        map.put("CategoryID", "D4118126-38AD-4866-8CDC-2EB4450C055B");
        map.put("SourceID", "YOUR_CLIENT_ID");
        map.put("Version", "" + AppUtils.getVersionCode(this));
        map.put("ClientVersion", ClientVersionUtil.getClientVersion());
        map.put("Client", "YOUR_CLIENT_ID");
        map.put("IMEI", (String) PrefsUtils.getPreference(context, "IMEI", ""));
        map.put("PointList", listBeen);
        map.put("TableName", prefs.getString("userTable", ""));
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError("上传定位数据:" + jsonObject.toString());
        GsonPostRequest<TrajectoryBean> request = new GsonPostRequest<>("http://tracks.example:8002/api/gps/SqjwAddUserInfoTrajectory", TrajectoryBean.class, jsonObject, new Response.Listener<TrajectoryBean>() {
            @Override
            public void onResponse(TrajectoryBean response) {
                if (response.getState().equals("success")) {
                    Logger.d("异步上传服务成功====Size===" + locationList.size());
                    for (Location mLocation : locationList.subList(0, Math.min(pointCount, locationList.size()))) {
                        DbManager.getInstance().deleteLocation(mLocation.getGuid());
                    }
                } else {
                    Logger.d("异步上传服务失败:" + response.getMessage());
                }
                if (response.getData() == 1) {
                    stopService(new Intent(LocationService.this, com.obbetec.life.LocationService.class));
                    uploadWorkHistory("JW_ESL_LG");
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d("异步上传服务Error:" + parseVolleyError(error));
            }
        });
        requestManager.addRequest(request);


    }

    //工作记录
    private void uploadWorkHistory(final String state) {
        String url = AppConfig.buildApiUrl(userId, "Api/V3/Gov_SqjwApp/SqjwAddWorkHistory");
        JSONObject jsonObject;
        Map<String, Object> map = new HashMap<>();
        map.put("CategoryId", prefs.getString("Dictionary", ""));
        try {
            jsonObject = new JSONObject(gson.toJson(map));
            Logger.d(jsonObject.toString());
            GsonPostRequest<BaseBean> request = new GsonPostRequest<>(url, BaseBean.class, jsonObject, new Response.Listener<BaseBean>() {
                @Override
                public void onResponse(BaseBean response) {
                    if (response.getStatus() == 0) {
                        if ("JW_ESL_ZG".equals(state)) {
                            PrefsUtils.putPreference(context, "workstate", true);
                        } else {
                            PrefsUtils.putPreference(context, "workstate", false);
                            StopBean stopBean = new StopBean();
                            stopBean.setRun(false);
                            EventBus.getDefault().post(stopBean);
                            UpdateStatusBean updateStatusBean = new UpdateStatusBean();
                            updateStatusBean.setUpdate(true);
                            EventBus.getDefault().post(updateStatusBean);

                        }

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            requestManager.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    Gson gson = new Gson();

    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isRun = intent.getBooleanExtra("isRun", false);
            LogUtil.logError("isRun1" + isRun);
            if (!isRun) {
                PrefsUtils.putPreference(context, "is_run", false);
                if (locationClient != null) {
                    locationClient.unRegisterLocationListener(locationListener);
                    locationClient.stop();
                    locationClient = null;
                }
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

            }
        }
    }

    public String parseVolleyError(VolleyError error) {
        if (error != null && error.getMessage() != null) {
            Logger.d(error.getMessage());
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
