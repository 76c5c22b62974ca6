/*
 * Hosts the three-tab main screen and runs a chain of start-up work. onCreate binds views and
 * registers push aliases. initData then builds the pager, asks for location and phone permissions,
 * logs in to the IM service, asks for a battery-optimisation exemption and fetches the user GPS
 * table. Once location permission is held, fetchGpsConfig stores point settings and then calls
 * queryWorkState on both success and error; its answer decides whether startServices or
 * stopServices runs the background tracking. onResume recreates the shared LocationClient, whose
 * listener stores the latest coordinates, and a right-hand drawer of checkboxes builds a type
 * filter for the home fragment.
 */
package com.obbetec.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.AlarmResultsBean;
import com.obbetec.bean.GetTimeBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.WorkStateBean;
import com.obbetec.bean.WorkStateResultsBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.DisplayHelper.ContextCache;
import com.obbetec.util.DisplayHelper.CurrentAccount;
import com.obbetec.util.DisplayHelper.LoginCache;
import com.obbetec.util.LevelUtils;
import com.obbetec.util.LogUtil;
import com.obbetec.util.PrefsUtils;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.fragment.BusinessManageFragment;
import com.obbetec.fragment.HomeFragment;
import com.obbetec.fragment.MeFragment;
import com.obbetec.life.AliveJobManager;
import com.obbetec.life.DaemonService;
import com.obbetec.life.LocationService;
import com.obbetec.life.ScreenReceiverUtil;
import com.obbetec.life.ScreenStateHandler;
import com.obbetec.service.ScreenLockLocation;
import com.obbetec.view.CustomScrollViewPager;
import com.obbetec.view.MessageDialog;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    @Bind(R.id.rb_home)
    RadioButton rbHome;
    @Bind(R.id.rb_business)
    RadioButton rbBusiness;
    @Bind(R.id.rb_me)
    RadioButton rbMe;
    @Bind(R.id.rg_home)
    RadioGroup rgHome;
    @Bind(R.id.vp_home)
    CustomScrollViewPager vpHome;

    /**
     * Forwards screen on and off events to screenStateHandler. startServices assigns
     * screenStateHandler before it registers this listener, and stopServices unregisters the
     * receiver before nulling the handler.
     */
    private ScreenReceiverUtil.ScreenStateListener screenStateListener = new ScreenReceiverUtil.ScreenStateListener() {

        @Override
        public void onUserPresent() {
        }

        @Override
        public void onScreenOn() {
            screenStateHandler.handleScreenOn();
        }

        @Override
        public void onScreenOff() {
            screenStateHandler.handleScreenOff();
        }
    };
    /**
     * 右侧过滤器
     */
    @Bind(R.id.drawer)
    DrawerLayout drawer;
    @Bind(R.id.cb_Filtrate1)
    CheckBox cb_Filtrate1;
    @Bind(R.id.cb_Filtrate2)
    CheckBox cbFiltrate2;
    @Bind(R.id.cb_Filtrate3)
    CheckBox cbFiltrate3;
    @Bind(R.id.cb_Filtrate4)
    CheckBox cbFiltrate4;
    @Bind(R.id.tv_Filtrate_confirm)
    TextView tvFiltrateConfirm;
    @Bind(R.id.tv_Filtrate_reset)
    TextView tvFiltrateReset;

    /**
     * 缓存用户信息
     */
    private SharedPreferences prefs;
    /**
     * Pager pages in tab order: home, business, me. Indexes 0, 1 and 2 match the setCurrentItem
     * calls in setupTabListener.
     */
    private List<Fragment> fragments;
    /**
     * Code for the combined location plus phone-state request. permissionRequestCode (300) marks
     * the phone-state-only request, and onRequestPermissionsResult tells the two apart by these
     * values.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Created in onCreate, started in startServices only on Lollipop and above, and stopped in
     * stopServices.
     */
    ScreenLockLocation screenLockLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initData and setupTabListener, which use the bound views.
        ButterKnife.bind(this);
        // Created before initData because the request chain started there can reach startServices
        // or stopServices, which both use it.
        screenLockLocation=new ScreenLockLocation(getApplicationContext());
        StatusBarUtil.setStatusBarColor(this, 0xFFFFFFFF);
        registerPush();
        initData();
        setupTabListener();
    }

    // 当事件分发时，点击手机物理返回键，回到手机桌面显示
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of finishing the activity, so tracking
        // set up here stays alive; returning true keeps super from handling the key.
        if (keyCode == KeyEvent.KEYCODE_BACK)  //表示按返回键
        {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the pending IM login started by loginNim; each of its three callbacks clears it.
     */
    private AbortableFuture<LoginInfo> loginFuture;

    /**
     * 请求数据
     */
    protected RequestManager requestQueue;

    public void initData() {
        // The "history" preferences hold the login key, the workstate flag and the userTable
        // response used further down.
        prefs = getSharedPreferences("history", Activity.MODE_PRIVATE);
        requestQueue = RequestManager.getInstance(this.context);
        ContextCache.init(context);
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        fragments.add(new BusinessManageFragment());
        fragments.add(new MeFragment());
        // With three pages, a limit of 2 keeps every fragment alive, so homeFragment stays
        // attached while another tab is shown.
        vpHome.setOffscreenPageLimit(2);
        vpHome.setAdapter(new FragmentListAdapter(fragments, getSupportFragmentManager()));
        // The third filter checkbox is shown only for jurisdictions that LevelUtils accepts; when
        // it is GONE the user cannot check it, so confirm does not add type "1" from it.
        if (LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
            cbFiltrate3.setVisibility(View.VISIBLE);
        } else {
            cbFiltrate3.setVisibility(View.GONE);
        }
        // Both location permissions must be granted to fetch the GPS config now; otherwise one
        // request asks for both plus READ_PHONE_STATE, and onRequestPermissionsResult continues
        // the chain.
        boolean fineAccessPermission = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean coarseAccessPermission = hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (fineAccessPermission && coarseAccessPermission) {
            fetchGpsConfig();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
        }
        // A stored WYID means the user already has an IM account, so it logs in directly; without
        // one, registerNetease asks the server to create the account and then logs in with the
        // returned accid.
        if (!StringUtils.isEmpty(session.getSession().getWYID())) {
            loginNim(session.getSession().getWYID(), "YOUR_NIM_PASSWORD");
        } else {
            registerNetease();
        }
        initPlaceholder();
        // 检查Target>=23的应用是否在Doze模式的白名单内
        // 判断当前APP是否在 白名单里
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // isIgnoringBatteryOptimizations exists only from API 23. When the app is not exempt, the
        // system prompt opens, and the try keeps a device without that settings screen from
        // crashing start-up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            boolean isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName);


            if (!isIgnoring) { // 添加白名单功能。
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The phone-state permission is asked for on its own only when location was already
        // granted; otherwise the combined request above already includes READ_PHONE_STATE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (fineAccessPermission && coarseAccessPermission) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, permissionRequestCode);
            }
        } else {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Appending "" turns a null device id into the string "null" before it is stored.
            PrefsUtils.putPreference(context, "IMEI", tm.getDeviceId() + "");
            LogUtil.logError("IMEI++++++++" + tm.getDeviceId());
        }
        checkGpsEnabled();
        // Runs whether or not any permission was granted, because the GPS table is keyed only by
        // the session guid.
        fetchUserTable(session.getSession().getGuid());
    }

    /**
     * Posts only a header (login key, version code, client version). The returned CategoryID is
     * compared with the session's id for category "JW_ESL_ZG": a match starts tracking and stores
     * workstate true, while anything else, including a missing result, stops it and stores false.
     */
    private void queryWorkState() {
        Map<String, Object> map = new HashMap<>();
        HeaderBean headerBean = new HeaderBean();
        // The login key comes from the "history" preferences; when it is missing, an empty string
        // is sent.
        headerBean.setLoginKey(prefs.getString("key", ""));
        headerBean.setVersion(AppUtils.getVersionCode(context) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        map.put("header", headerBean);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonPostRequest<WorkStateBean> request = new GsonPostRequest<WorkStateBean>(

                "http://api-server.example:8001/Api/V3/Gov_SqjwApp/GetEntityWorkHistoryState", WorkStateBean.class, jsonObject, new Response.Listener<WorkStateBean>() {
            @Override
            public void onResponse(WorkStateBean bean) {
                // Status 0 means the server answered normally; any other status only shows the
                // server message and leaves the services as they were.
                if (bean.getStatus() == 0) {
                    String groupGuid = session.getCategoryId("JW_ESL_ZG");
                    String stringJson = "";
                    WorkStateResultsBean resultsBean = bean.getResults();
                    if (resultsBean != null && bean.getResults().getCategoryID() != null) {
                        stringJson = bean.getResults().getCategoryID();
                    }
                    // For example, CategoryID "abc" with groupGuid "abc" starts the services,
                    // while an empty or absent CategoryID always takes the stop branch.
                    if (!TextUtils.isEmpty(stringJson) && stringJson.equals(groupGuid)) {
                        LogUtil.logError("99999999999999999999999999999999999999");
                        startServices();
                        // workstate is written to both the "history" preferences and PrefsUtils,
                        // so readers of either store see the same value.
                        prefs.edit().putBoolean("workstate", true).apply();
                        PrefsUtils.putPreference(context, "workstate", true);
                    } else {
                        stopServices();
                        prefs.edit().putBoolean("workstate", false).apply();
                        PrefsUtils.putPreference(context, "workstate", false);
                    }
                } else {
                    showToastOnUiThread(bean.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
            }
        });
        requestQueue.addRequest(request);

    }

    /**
     * Registers the current user, by session guid, with the IM cloud through the API server. Any
     * exception while the request is built, such as a JSON error, is caught and shown as a
     * data-error toast.
     */
    private void registerNetease() {
        // header

        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(session.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> objectHashMap = new HashMap<>();
            // guid
            objectHashMap.put("UserID", session.getSession().getGuid());
            objectHashMap.put("Header", headerBean);
            // 转换成JSONobject
            JSONObject jsonObject = new JSONObject(gson.toJson(objectHashMap));
            Logger.d((Object) jsonObject.toString());
            // 声明GsonPostRequest对象
            GsonPostRequest<AlarmResultsBean> Request = new GsonPostRequest<AlarmResultsBean>(
                    "http://api-server.example:8001/Api/V3/VideoIntercom/MobileRegisterNeteaseCoud", AlarmResultsBean.class, jsonObject,
                    new Response.Listener<AlarmResultsBean>() {
                        @Override
                        public void onResponse(AlarmResultsBean alarmResultsBean) {
                            // Both the outer status 0 and the inner result code 200 are needed
                            // before the returned accid is used to log in.
                            if (alarmResultsBean.getStatus() == 0 && alarmResultsBean.getResults().getCode() == 200) {
                                loginNim(alarmResultsBean.getResults().getAccid(), "YOUR_NIM_PASSWORD");
                            } else {
                                showToastOnUiThread("登录");
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showToastOnUiThread(getErrorMessage(error));
                    Logger.d("Error:" + getErrorMessage(error), new Object[0]);
                }
            });
            requestQueue.addRequest(Request);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToastOnUiThread("数据异常");
        }
    }

    /**
     * Static, so the client outlives a single activity instance; onResume stops any existing
     * client before it creates a new one, and stopServices stops it and sets it to null.
     */
    public static LocationClient locationClient;

    /**
     * Stores a usable fix as string longitude and latitude. It rejects null fixes, locType 167
     * (with a toast asking the user to check the location permission), fixes without an address,
     * and zero or Double.MIN_VALUE coordinates. A rejected fix leaves the previously stored values
     * in place.
     */
    public class MyLocationListener implements BDLocationListener {
        //接收异步返回的定位结果，参数是BDLocation类型参数
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || location.getLocType() == 167 || StringUtils.isEmpty(location.getAddrStr()) ||
                    location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE ||
                    location.getLatitude() == 0 || location.getLongitude() == 0) {
                if (location != null && location.getLocType() == 167) {
                    Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }
                Logger.d((Object) "定位失败");
                return;
            }
            // Saved as strings through "" +, so readers must parse them back to numbers.
            PrefsUtils.putPreference(context, "Longitude", "" + location.getLongitude());
            PrefsUtils.putPreference(context, "Latitude", "" + location.getLatitude());
        }
    }

    private void clearLoginFuture() {
        loginFuture = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume replaces the client; the old one is stopped and its listener removed so that
        // two clients do not deliver fixes at the same time.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        locationClient = new LocationClient(getApplicationContext());
        locationListener = new MyLocationListener();
        locationClient.registerLocationListener(locationListener);
        // Options must be set before start() so the first request already uses them.
        configureLocation();
        locationClient.start();

    }

    public MyLocationListener locationListener;

    /**
     * Nothing is stopped here, so the location client started in onResume keeps running while the
     * activity is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Set only by startServices on Lollipop and above; stopServices cancels the job and clears
     * this field.
     */
    private AliveJobManager jobController;
    private ScreenReceiverUtil screenReceiver;
    private ScreenStateHandler screenStateHandler;
    /**
     * Kept so that the filter drawer and the home tab can call into the first page directly.
     */
    private HomeFragment homeFragment;

    @OnClick({R.id.tv_Filtrate_confirm, R.id.tv_Filtrate_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Filtrate_confirm:
                // 确定事件
                homeFragment.clearFilter();
                // Builds a comma-terminated list of type codes: box 1 adds "3", box 2 adds "2",
                // box 3 adds "1". For example, boxes 1 and 3 checked give "3,1,", and no boxes
                // checked gives "". Box 4 is not part of the string; it calls showFiltrate4
                // instead.
                String s = "";
                if (cb_Filtrate1.isChecked()) {
                    s += "3" + ",";
                }
                if (cbFiltrate2.isChecked()) {
                    s += "2" + ",";
                }
                if (cbFiltrate3.isChecked()) {
                    s += "1" + ",";
                }
                if (cbFiltrate4.isChecked()) {
                    homeFragment.showFiltrate4();
                }
                homeFragment.filterByTypes(s);
                drawer.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_Filtrate_reset:
                // Reset only unchecks the boxes; the home fragment keeps its current filter until
                // confirm is pressed again.
                cb_Filtrate1.setChecked(false);
                cbFiltrate2.setChecked(false);
                cbFiltrate3.setChecked(false);
                cbFiltrate4.setChecked(false);
                break;
        }
    }

    private int permissionRequestCode = 300;
    private Gson gson = new Gson();

    /**
     * Sends a GET to the tracking server for the given guid and saves the raw response string as
     * "userTable" in the "history" preferences. The loading dialog is dismissed in both the
     * success and the error callback.
     */
    private void fetchUserTable(String guid) {
        showLoading();
        String url = "http://track-server.example:8002/api/gps/" + guid;
        Map<String, Object> map = new HashMap<>();
        JSONObject jsonObject = null;
        try {
            // An empty map serializes to "{}", so jsonObject is non-null when it is logged below.
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(jsonObject.toString());
        GsonPostRequest<String> request = new GsonPostRequest<String>(

                Request.Method.GET, url, String.class, jsonObject, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                prefs.edit().putString("userTable", s).apply();
                dismissLoadingDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        requestQueue.addRequest(request);
    }

    //设置相关参数
    private void configureLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，高精度、低功耗、仅设备，默认高精度
        // The address is requested because MyLocationListener throws away any fix whose address
        // string is empty.
        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型

        option.setScanSpan(1);//可选，设置发起定位请求的间隔，int类型，单位ms，默认为0，即只定位一次
        //如果设置非0，需设置 1000ms以上才有效
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        locationClient.setLocOption(option);
    }

    /**
     * 注册推送
     */
    private void registerPush() {
        // An empty stored currentUser means no device token has been saved yet. In that case the
        // device registers, saves the returned token as currentUser and then sets the guid as an
        // "ESL" alias. Otherwise the token already exists and only addAlias runs.
        String currentUser = DbManager.getInstance().getCurrentUser();
        String guid = DbManager.getInstance().getSession().getGuid();
        final PushAgent mPushAgent = PushAgent.getInstance(context);
        //动态判断应用是否注册成功 如果未成功注册则重新注册
        if (TextUtils.isEmpty(currentUser)) {
            mPushAgent.register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String s) {
                    //注册成功会返回device token
                    Logger.d((Object) ("友盟DeviceToken：" + s));
                    DbManager.getInstance().setCurrentUser(s);
                    if (!TextUtils.isEmpty(guid)) {
                        mPushAgent.setAlias(guid, "ESL", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                                LogUtil.logError("友盟别名注册isSuccess=" + isSuccess + ",message=" + message);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String s, String s1) {
                    LogUtil.logError("友盟推送服务初始化失败:s===" + s + "   ,s1===" + s1);
                }
            });
        } else {
            if (!TextUtils.isEmpty(guid)) {
                mPushAgent.addAlias(guid, "ESL", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        LogUtil.logError("友盟别名注册isSuccess=" + isSuccess + ",message=" + message);
                    }
                });
            } else {
                LogUtil.logError("友盟推送服务初始化失败:");
            }
        }
    }

    private void checkGpsEnabled() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device that has only network location enabled is
        // still sent to the location settings screen.
        boolean eanbled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!eanbled) {
            Toast.makeText(MainActivity.this, "请开启GPS定位服务以便定位更加准确", 3).show();
            //转到手机设置界面，用户设置GPS
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent); //设置完成后返回到原来的界面
        }
    }

    /**
     * Starts an asynchronous IM login and keeps its future. On success, the account becomes the
     * current account and the account and password are cached through LoginCache.
     */
    private void loginNim(final String account, final String pass) {
        LoginInfo info = new LoginInfo(account, pass);
        loginFuture = NIMClient.getService(AuthService.class).login(info);
        loginFuture.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                clearLoginFuture();
                CurrentAccount.setAccount(account);
                saveLoginCredentials(account, pass);
                showToastOnUiThread("登录成功！");
            }

            @Override
            public void onFailed(int code) {
                clearLoginFuture();
                // Codes 302 and 404 show the wrong-account-or-password toast; any other code, for
                // example 408, shows "登录失败: 408".
                if (code == 302 || code == 404) {
                    showToastOnUiThread("帐号或密码错误");
                } else {
                    showToastOnUiThread("登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                clearLoginFuture();
                showToastOnUiThread("登录视频服务器异常");
            }
        });
    }

    private void saveLoginCredentials(String account, String pass) {
        LoginCache.saveAccount(account);
        LoginCache.savePassword(pass);
    }

    /**
     * Returns the session DbManager, which BaseActivity provides.
     */
    public DbManager getUserInfo() {
        return session;
    }

    public void fetchGpsConfig() {
        JSONObject jsonRequest = null;
        try {
            // Parsing an empty string throws JSONException, so jsonRequest is still null when the
            // request below is built.
            jsonRequest = new JSONObject("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest<GetTimeBean> request = new GsonPostRequest<GetTimeBean>(

                "http://config-server.example/api/Main/GPSConfig", GetTimeBean.class, jsonRequest, new Response.Listener<GetTimeBean>() {
            @Override
            public void onResponse(GetTimeBean response) {
                // On success the point time interval and point count go into PrefsUtils; any other
                // state only shows the server message.
                if (response.getState().equals("success")) {
                    PrefsUtils.putPreference(context, "PointTimeInterval", response.getData().getPointTimeInterval());
                    PrefsUtils.putPreference(context, "PointCount", response.getData().getPointCount());
                } else {
                    ToastUtil.showMessage(context, "" + response.getMessage());
                }
                // queryWorkState runs after both success and error, so the work state is checked
                // even when the config fetch fails.
                queryWorkState();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
                queryWorkState();
            }
        });
        requestQueue.addRequest(request);
    }

    /**
     * The dialog has only a confirm button. Confirm opens this app's system details page, where
     * the user can grant the denied permission.
     */
    public void showPermissionDialog(String msg) {
        MessageDialog dialog = new MessageDialog(context, R.style.DialogBottomAnimation);
        dialog.setMessage(msg);
        dialog.hideCancelButton();
        dialog.setOnConfirmListener(new MessageDialog.OnConfirmListener() {

            @Override
            public void onConfirm(MessageDialog dialog, View view) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For the combined request, index 0 is fine location and index 2 is phone state, matching
        // the order of the array in initData; index 1, coarse location, is not checked.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {   // 对位置权限进行判断
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {  // 对位置权限进行通过判断
                fetchGpsConfig();
            } else {    // 对位置权限拒绝进行判断
                showPermissionDialog("请授权APP获取位置信息权限！");
            }
            if (grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                PrefsUtils.putPreference(context, "IMEI", tm.getDeviceId() + "");
            }
            // Returns early, so results of the combined request are not passed on to the
            // fragments.
            return;
        }
        // The phone-state-only request expects exactly one result. After it is handled, control
        // falls through and the result is also passed to the fragments.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    PrefsUtils.putPreference(context, "IMEI", tm.getDeviceId() + "");
                    LogUtil.logError("MIEI+++++++++++" + tm.getDeviceId());
                }
            }
        }
        // 传递授权结果到fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // getFragments may return null when no fragment has been added, and the loop then has
        // nothing to pass the result to.
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public void openDrawer() {
        // Opens the filter drawer that holds the four checkboxes and the confirm and reset
        // buttons.
        drawer.openDrawer(Gravity.END);
    }

    /**
     * Serves pages from the given list by position. FragmentPagerAdapter keeps fragments it has
     * created in the manager, so getItem is called only the first time each page is needed.
     */
    class FragmentListAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public FragmentListAdapter(List<Fragment> fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * The radio ids map to pages 0, 1 and 2. The status bar is white for the first two tabs and
     * blue for the me tab, and only the home tab calls back into homeFragment.
     */
    protected void setupTabListener() {
        rgHome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    /*
                    * Tab1：首页
                    * */
                    case R.id.rb_home:
                        vpHome.setCurrentItem(0);
                        homeFragment.onHomeTabSelected();
                        StatusBarUtil.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.white));
                        break;
                    /*
                    * Tab2：业务管理
                    * */
                    case R.id.rb_business:
                        StatusBarUtil.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.white));
                        vpHome.setCurrentItem(1);
                        break;
                    /*
                    * Tab3：我的
                    * */
                    case R.id.rb_me:
                        vpHome.setCurrentItem(2);
                        StatusBarUtil.setStatusBarColor(MainActivity.this, getResources().getColor(R.color.blue_37a0f6));
                        break;
                }
            }
        });
    }

    /**
     * Empty, so the call from initData has no effect.
     */
    private void initPlaceholder() {

    }

    /**
     * Sets is_run to false and takes down what startServices set up. Each part is null-checked
     * because startServices may never have run, or may have run below Lollipop without a job
     * controller. Any exception is only logged, and the steps after the one that threw do not run.
     */
    public void stopServices() {
        LogUtil.logError("mainActivity.startJobScheduler");
        try {
            PrefsUtils.putPreference(context, "is_run", false);
            if (screenReceiver != null) {
                screenReceiver.unregisterScreenReceiver();
            }
            stopDaemon();
            stopService(new Intent(this, LocationService.class));
            if (jobController != null) {
                jobController.cancelAliveJob();
            }
            jobController = null;
            if (locationClient != null) {
                locationClient.unRegisterLocationListener(locationListener);
                locationClient.stop();
            }
            // Clearing the static client means location updates stop until the next onResume
            // creates a new one.
            locationClient = null;
            locationListener = null;
            this.screenReceiver = null;
            this.screenStateHandler = null;
            screenLockLocation.stop();
        } catch (Exception e) {
            LogUtil.logError(e.getMessage() + "");
        }
    }

    /**
     * Sets is_run to true. From Lollipop the scheduled alive job, LocationService and screen-lock
     * location run; below Lollipop the daemon service runs. Both paths register a new screen
     * receiver that feeds screenStateListener.
     */
    public void startServices() {
        LogUtil.logError("mainActivity.startJobScheduler");
        PrefsUtils.putPreference(context, "is_run", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0及以上，启动JobService
            jobController = AliveJobManager.getInstance(this);
            jobController.scheduleAliveJob();
            startService(new Intent(this, LocationService.class));
            screenLockLocation.start();
        } else {// 5.0以下，启动守护服务
            startDaemon();
        }
        this.screenReceiver = new ScreenReceiverUtil(this.getApplicationContext());
        this.screenStateHandler = ScreenStateHandler.getInstance(this);
        screenReceiver.registerScreenReceiver(screenStateListener);

    }

    /**
     * Broadcasts action "DaemonService" with isRun true before starting the service; stopDaemon
     * sends the same action with false before stopping it.
     */
    private void startDaemon() {
        Intent intent = new Intent();
        intent.setAction("DaemonService");
        intent.putExtra("isRun", true);
        sendBroadcast(intent);
        startService(new Intent(this, DaemonService.class));
    }

    private void stopDaemon() {
        Intent intent = new Intent();
        intent.setAction("DaemonService");
        intent.putExtra("isRun", false);
        sendBroadcast(intent);
        stopService(new Intent(this, DaemonService.class));
    }
}
