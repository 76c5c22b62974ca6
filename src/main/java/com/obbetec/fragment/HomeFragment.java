package com.obbetec.fragment;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.obbetec.R;
import com.obbetec.activity.IncidentActivity;
import com.obbetec.activity.IncidentChooseActivity;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.MessageActivity;
import com.obbetec.activity.SurveyActivity;
import com.obbetec.activity.TrackActivity;
import com.obbetec.activity.TrackChooseActivity;
import com.obbetec.activity.nim.ChatRoomActivity;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.BaseBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.HomeBroadCastBean;
import com.obbetec.bean.HomeFiltrateBean;
import com.obbetec.bean.MessageRedBean;
import com.obbetec.bean.RoomBean;
import com.obbetec.bean.RoomResultsBean;
import com.obbetec.bean.SqjwGetWorkTimeBean;
import com.obbetec.bean.UpdateMessageBean;
import com.obbetec.bean.UpdateVideoStatusBean;
import com.obbetec.bean.UserBean;
import com.obbetec.bean.WorkSpaceBean;
import com.obbetec.bean.WorkStateBean;
import com.obbetec.bean.WorkStateResultsBean;
import com.obbetec.bean.sjyy.NeighborPointBean;
import com.obbetec.callback.VoidCallback;
import com.obbetec.db.Location;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.ActivityStack;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DateUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.DisplayHelper.CurrentAccount;
import com.obbetec.util.DisplayHelper.LoginCache;
import com.obbetec.util.DisplayUtil;
import com.obbetec.util.LevelUtils;
import com.obbetec.util.LocationHelper;
import com.obbetec.util.LogUtil;
import com.obbetec.util.MapUtils;
import com.obbetec.util.PrefsUtils;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.ConfirmPopup;
import com.obbetec.view.SignPopup;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Home screen: the map with the user's work areas, colleague markers and the on-duty time, the
 * latest notice, the message red dot and the sign-in/sign-out button. The host must be a
 * MainActivity, because several paths cast getActivity() to it.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.rl_message)
    RelativeLayout rlMessage;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.tv_home_track)
    TextView tvHomeTrack;
    @Bind(R.id.tv_home_filtrate)
    TextView tvHomeFiltrate;
    @Bind(R.id.tv_home_situation)
    TextView tvHomeSituation;
    @Bind(R.id.tv_home_incident)
    TextView tvHomeIncident;
    @Bind(R.id.iv_home_refresh)
    TextView ivHomeRefresh;
    @Bind(R.id.ll_home_sign_in)
    LinearLayout llHomeSignIn;
    @Bind(R.id.iv_sign_in)
    ImageView iv_sign_in;
    @Bind(R.id.tv_sign_in)
    TextView tv_sign_in;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.tv_broadcast)
    TextView tv_broadcast;
    @Bind(R.id.gif_view)
    GifImageView gifView;
    @Bind(R.id.rl_sign_in)
    RelativeLayout rl_sign_in;
    /**
     * 网络请求管理器
     */
    private RequestManager requestManager;
    /**
     * 首页内容
     */
    private View rootView;
    /**
     * 百度地图管理对象
     */
    private BaiduMap baiduMap;
    /**
     * 是否签到
     */
    private boolean isSignIn;
    /**
     * 未读消息计数
     */
    private int unreadCount;

    /**
     * 获取viewcontext的上下文
     */
    private Context viewContext;

    /**
     * Opened from the "history" preferences file in onCreateView. Every request header reads the
     * login key from here.
     */
    private SharedPreferences prefs;
    //    获取key的值
    private String loginKey;
    //    data类型转换成json
    Gson gson = new Gson();
    /**
     * 警察信息
     */
    private List<HomeFiltrateBean.ResultsBeanX.ResultsBean> policeList = new ArrayList<>();
    /**
     * Set only when a police marker is tapped. createVideoRoom reads it as the callee, so a call
     * can only start after such a tap.
     */
    public HomeFiltrateBean.ResultsBeanX.ResultsBean selectedPolice;


    /**
     * Held only while a video-service login is running; every login callback clears it.
     */
    private AbortableFuture<LoginInfo> loginFuture;


    /**
     * 弹出发起信息框
     */
    private TextView infoTextView;

    //签到状态的监听
    private void loadWorkState() {
        // Asks the server for the last work-history entry and copies it into the button, the
        // isSignIn field and the "workstate" preference. The sign-in click reads the preference,
        // not the field.
        String url = AppConfig.buildApiUrl(prefs.getString("key", ""), "Api/V3/Gov_SqjwApp/GetEntityWorkHistoryState");
        Map<String, Object> paramsMap2 = new HashMap<>();
        HeaderBean header2 = new HeaderBean();
        header2.setLoginKey(prefs.getString("key", ""));
        String version1 = AppUtils.getVersionCode(viewContext) + "";
        header2.setVersion(version1);
        header2.setClientVersion(ClientVersionUtil.getClientVersion());
        paramsMap2.put("header", header2);
        JSONObject jsonObject2 = null;
        try {
            jsonObject2 = new JSONObject(new Gson().toJson(paramsMap2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest request2 = new GsonPostRequest<>(url, WorkStateBean.class, jsonObject2, new Response.Listener<WorkStateBean>() {
            @Override
            public void onResponse(WorkStateBean bean) {
                if (bean.getStatus() == 0) {
                    // The user counts as signed in only when the returned category equals the
                    // dictionary guid for "JW_ESL_ZG", the code addWorkHistory submits on sign-in.
                    // A missing result or null category leaves queryGuid empty, which means signed
                    // out.
                    String currentGuid = sessionManager.getDictionaryGuid("JW_ESL_ZG");
                    WorkStateResultsBean results = bean.getResults();
                    String queryGuid = "";
                    if (results != null && bean.getResults().getCategoryID() != null)
                        queryGuid = bean.getResults().getCategoryID();
                    if (!TextUtils.isEmpty(queryGuid) && queryGuid.equals(currentGuid)) {
                        iv_sign_in.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.ic_home_sign_in_true));
                        tv_sign_in.setText("签出");
                        isSignIn = true;
                        PrefsUtils.putPreference(getActivity(), "workstate", true);

                        // Both branches build an UpdateVideoStatusBean carrying the new state, so
                        // sign-in and sign-out each produce exactly one.
                        UpdateVideoStatusBean bean1 = new UpdateVideoStatusBean();
                        bean1.setUpdate(true);
                        EventBus.getDefault().post(bean1);

                    } else {
                        UpdateVideoStatusBean bean1 = new UpdateVideoStatusBean();
                        bean1.setUpdate(false);
                        EventBus.getDefault().post(bean1);

                        //                        没有选择签到标志
                        isSignIn = false;
                        PrefsUtils.putPreference(getActivity(), "workstate", false);
                        iv_sign_in.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.ic_home_sign_in_false));
                        tv_sign_in.setText("签到");

                    }
                } else {
                    showToast(bean.getMsg());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(getErrorMessage(error));
            }
        });
        requestManager.addRequest(request2);

    }

    //    &&&&&&&&&&&&&&签到签退状态的监听&&&&&&&&&&&&&&&&&&&&&&
    /**
     * 发送网络请求
     */
    private void requestWorkTime() {
        // Sign-out path. It fetches the current on-duty time first, so a short shift can be
        // confirmed before signing out.
        showLoading();
        // Both coordinates must already be stored in preferences. If either is an empty string,
        // only a hint is shown and nothing is sent.
        if (PrefsUtils.getPreference(viewContext, "Latitude", "").equals("") ||
                PrefsUtils.getPreference(viewContext, "Longitude", "").equals("")) {
            ToastUtil.showMessage(viewContext, "正在获取位置信息，请稍后再试");
            dismissLoadingDialog();
            return;
        }
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(prefs.getString("key", ""));
        String version = AppUtils.getVersionCode(viewContext) + "";
        headerBean.setVersion(version);
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Gov_SqjwApp/SqjwGetWorkTime");
        Map<String, Object> paramsMap1 = new HashMap<>();
        paramsMap1.put("Latitude", PrefsUtils.getPreference(viewContext, "Latitude", ""));
        paramsMap1.put("Longitude", PrefsUtils.getPreference(viewContext, "Longitude", ""));
        paramsMap1.put("header", headerBean);
        JSONObject jsonObject1 = null;
        try {
            jsonObject1 = new JSONObject(gson.toJson(paramsMap1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(maskCredentials(jsonObject1));
        GsonPostRequest request1 = new GsonPostRequest<>(url, SqjwGetWorkTimeBean.class, jsonObject1, new Response.Listener<SqjwGetWorkTimeBean>() {
            @Override
            public void onResponse(SqjwGetWorkTimeBean sqjwGetWorkTimeBean) {
                dismissLoadingDialog();
                LogUtil.logError(sqjwGetWorkTimeBean.getMsg() + "");
                if (sqjwGetWorkTimeBean.getStatus() == 0 || sqjwGetWorkTimeBean.getStatus() == 0 || sqjwGetWorkTimeBean.getStatus() == 2) {
                    // At two full hours or more, sign-out is submitted at once; below that the
                    // user must confirm in a popup. Example: "1:45" gives hour 1, so the popup
                    // appears.
                    boolean workStateActive = isWorkStateActive(sqjwGetWorkTimeBean.getResults().getWorkTimeStr());
                    if (workStateActive)
                        addWorkHistory("JW_ESL_LG");
                    else {
                        // Sign-out ("JW_ESL_LG") is submitted only when the user confirms. Closing
                        // the popup another way leaves the user signed in.
                        ConfirmPopup confirmPopup = new ConfirmPopup((AppCompatActivity) getActivity());
                        confirmPopup.setConfirmListener(new VoidCallback() {
                            @Override
                            public void onComplete() {
                                addWorkHistory("JW_ESL_LG");
                                confirmPopup.dismiss();
                            }
                        });
                        confirmPopup.show();

                    }
                } else {
                    ToastUtil.showMessage(viewContext, sqjwGetWorkTimeBean.getMsg() + "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dismissLoadingDialog();
            }
        });
        requestManager.addRequest(request1);


    }

    /**
     * One TextView is reused for every map info window. It is created once, its layout and style
     * are applied again on each call, and callers set the text afterwards.
     */
    private void initInfoTextView() {
        if (infoTextView == null) {
            infoTextView = new TextView(context);
        }
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        infoTextView.setLayoutParams(linearParams);
        // Padding is 5 dp on the left, right and bottom, with none on top.
        infoTextView.setPadding(DisplayUtil.dpToPx(context, 5), 0,
                DisplayUtil.dpToPx(context, 5), DisplayUtil.dpToPx(context, 5));
        infoTextView.setBackgroundResource(R.mipmap.bg_home_time);
        infoTextView.setTextSize(18);
        infoTextView.setGravity(Gravity.CENTER);
        infoTextView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Only the first notice of the returned list goes into the broadcast bar. An empty list keeps
     * the previous text.
     */
    private void loadNotice() {
        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Gov_SqjwApp/GetNoticeList");
        HeaderBean header = new HeaderBean();
        header.setLoginKey(prefs.getString("key", ""));
        String version = AppUtils.getVersionCode(viewContext) + "";
        header.setVersion(version);
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("header", header);
        paramsMap.put("Guid", "f4444604-5eb4-4fc4-9cff-74250ee851f2");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(paramsMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(maskCredentials(jsonObject));
        GsonPostRequest request = new GsonPostRequest<>(url, HomeBroadCastBean.class, jsonObject, new Response.Listener<HomeBroadCastBean>() {
            @Override
            public void onResponse(HomeBroadCastBean bean) {
                dismissLoadingDialog();
                if (bean.getStatus() == 0) {
                    LogUtil.logError("广播条数" + (bean.getResults() == null ? 0 : bean.getResults().size()));
                    if (bean.getResults() != null && bean.getResults().size() > 0) {
                        LogUtil.logError(bean.getResults().get(0).getNoticeContent());
                        tv_broadcast.setText(bean.getResults().get(0).getNoticeContent());
                    }


                } else {
                    ToastUtil.showToast(context, bean.getMsg() + "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dismissLoadingDialog();
            }
        });
        requestManager.addRequest(request);
    }

    /**
     * 加载所负责的警务范围
     */
    private void loadOneselfMapPoints() {
        // Draws each of the user's own work areas as a polygon on the map.
        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Gov_SqjwApp/SqjwGetOneselfUserMapPoints");
        HeaderBean header = new HeaderBean();
        header.setLoginKey(prefs.getString("key", ""));
        String version = AppUtils.getVersionCode(viewContext) + "";
        header.setVersion(version);
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("UserInfoId", sessionManager.getSession().getKey());
        paramsMap.put("header", header);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(paramsMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(maskCredentials(jsonObject));
        showLoading();
        GsonPostRequest request = new GsonPostRequest<>(url, WorkSpaceBean.class, jsonObject, new Response.Listener<WorkSpaceBean>() {
            @Override
            public void onResponse(WorkSpaceBean bean) {
                dismissLoadingDialog();
                if (bean.getStatus() == 0) {
                    //                    若是没有电子围栏
                    if (bean.getResults().getWorkAreaOneself() == null || bean.getResults().getWorkAreaOneself().size() < 1) {
                        // An absent or empty area list counts as no fence: the default map view is
                        // used and nothing is drawn.
                        ToastUtil.showToast(context, "暂无电子围栏信息");
                        //                        初始化默认地址
                        MapUtils.initDefaultMap(baiduMap);
                        return;
                    }
                    // Coordinates arrive as strings. One unparsable point or index error ends the
                    // loop through this catch, so the remaining fences are not drawn.
                    try {
                        for (WorkSpaceBean.ResultsBean.WorkAreaOneselfBean workAreaOneselfBean : bean.getResults().getWorkAreaOneself()) {
                            List<LatLng> latLngList = new ArrayList<>();
                            for (WorkSpaceBean.ResultsBean.WorkAreaOneselfBean.MapPointsBean mapPointsBean : workAreaOneselfBean.getMapPoints()) {
                                // Each point is parsed in latitude, longitude order, matching the
                                // LatLng constructor.
                                LatLng latLng = new LatLng(Double.parseDouble(mapPointsBean.getLatitude()), Double.parseDouble(mapPointsBean.getLongitude()));
                                latLngList.add(latLng);
                            }
                            //构建用户绘制多边形的Option对象
                            PolygonOptions polygonOption = new PolygonOptions()
                                    .points(latLngList)
                                    .stroke(new Stroke(5, 0xAA0D0552))
                                    .fillColor(0xAA7978FF);
                            //在地图上添加多边形Option，用于显示
                            baiduMap.addOverlay(polygonOption);

                            // Supported levels recentre on the first fence, midway between its
                            // points 0 and 2. That fence therefore needs at least three points;
                            // fewer throw an index error that is caught below.
                            if (LevelUtils.isSupportedLevel((DbManager.getInstance().getJurisdiction().getGuid()))) {
                                double latA = Double.parseDouble(bean.getResults().getWorkAreaOneself().get(0).getMapPoints().get(0).getLatitude());
                                double lngA = Double.parseDouble(bean.getResults().getWorkAreaOneself().get(0).getMapPoints().get(0).getLongitude());
                                double latB = Double.parseDouble(bean.getResults().getWorkAreaOneself().get(0).getMapPoints().get(2).getLatitude());
                                double lngB = Double.parseDouble(bean.getResults().getWorkAreaOneself().get(0).getMapPoints().get(2).getLongitude());
                                // Example: latitudes 30.0 and 30.2 give a centre latitude of 30.1.
                                double centerLat = (latA + latB) / 2;
                                double centerLng = (lngA + lngB) / 2;
                                /**
                                 * 跳转到指定位置
                                 */
                                MapUtils.moveToLocation(baiduMap, new LatLng(centerLat, centerLng));
                            }


                        }
                    } catch (Exception e) {
                        LogUtil.logError("错误" + e.getMessage());
                    }
                    dismissLoadingDialog();
                } else {
                    ToastUtil.showToast(context, bean.getMsg() + "");
                    dismissLoadingDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dismissLoadingDialog();
            }

        });
        requestManager.addRequest(request);
    }


    /**
     * Routes to the same switch as the bound click handlers, so any view given this fragment as
     * listener acts like a bound one.
     */
    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before the map access below; mMapView is null until then.
        ButterKnife.bind(this, rootView);
        // baiduMap is read once here and reused by every drawing method. refreshMapLocation
        // returns early while it is null.
        baiduMap = mMapView.getMap();
        mMapView.setZoomControlsPosition(new Point(50, 50));
        sessionManager = DbManager.getInstance();
        requestManager = RequestManager.getInstance(getContext());
        // viewContext supplies the version code for every request header.
        viewContext = getContext();
        //        获取写入xml的key值
        prefs = getActivity().getSharedPreferences("history", Context.MODE_PRIVATE);
        //        key的值
        loginKey = prefs.getString("key", "");
        //        注册eventbus
        EventBus.getDefault().register(this);
        //android加载gif的方式
        GifDrawable gifDrawable = null;
        // If the GIF resource cannot be read, gifView gets a null drawable and stays empty.
        try {
            gifDrawable = new GifDrawable(getResources(), R.mipmap.gif_home_sign_in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        gifView.setImageDrawable(gifDrawable);

        // Users of unsupported levels are the ones shown an on-duty info window, so the info view
        // is prepared for them up front.
        if (!LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
            initInfoTextView();
        }
        showGreeting();
        hideZoomControls();
        loadNotice();
        // Clears any video start flagged before this view existed. createHomeChannel sets the flag
        // again for a new call.
        CommunicationNewFragment.isVideoStarting = false;
        //        若是派出所领导，则显示当前态势
        if (LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
            // Supported levels see the situation entry and no sign-in button; all other levels see
            // the reverse.
            tvHomeSituation.setVisibility(View.VISIBLE);
            rl_sign_in.setVisibility(View.GONE);
        } else {
            tvHomeSituation.setVisibility(View.GONE);
            rl_sign_in.setVisibility(View.VISIBLE);
        }
        // The listener is set before any marker is added, so taps work from the first draw.
        setMarkerClickListener();

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //        注销eventbus
        EventBus.getDefault().unregister(this);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        ButterKnife.unbind(this);
    }

    /**
     * Runs on the main thread because the handlers end by changing iv1's visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateMessageBean bean) {
        if (bean.isUpdate()) {
            // The counter is zeroed before both lookups so repeated refreshes do not add up; each
            // positive answer adds one.
            unreadCount = 0;
            loadMessageRedCount();
            loadSystemRedDot();

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The Baidu MapView needs the fragment's pause and resume passed on to it.
        mMapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 110 is the request code startVideoCallIfPermitted uses for camera and audio.
        if (requestCode == 110) {
            if (BaseActivity.allGranted(grantResults)) {
                // The call resumes only if a marker's call button set pendingVideoCall. The flag
                // is cleared once the channel request has been sent.
                if (AppConfig.pendingVideoCall) {
                    showLoadingDialog("正在发起视频！");
                    createHomeChannel(UUID.randomUUID().toString());
                    AppConfig.pendingVideoCall = false;
                }
            } else {
                showPermissionDialog("请授权APP使用摄像头和录音权限！");
            }
        }
    }


    @Override
    public void onResume() {
        // The red-dot lookups run on every resume, counting from zero.
        unreadCount = 0;
        loadMessageRedCount();
        loadSystemRedDot();

        super.onResume();
        mMapView.onResume();
        // Only users of unsupported levels have a sign-in state to restore.
        if (!LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
            loadWorkState();
        }

        // The map is cleared and rebuilt on every resume.
        refreshMapLocation();
    }

    @OnClick({R.id.tv_home_track, R.id.tv_home_filtrate, R.id.iv_home_refresh, R.id.ll_home_sign_in, R.id.rl_message,
            R.id.tv_home_situation, R.id.tv_home_incident})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home_sign_in:
                iv_sign_in.setEnabled(false);
                // The branch is decided by the stored "workstate" preference, not by the field.
                // loadWorkState and addWorkHistory both keep that preference current.
                isSignIn = (boolean) PrefsUtils.getPreference(getActivity(), "workstate", false);
                if (isSignIn) {
//                    已经签到则 跳签退
                    requestWorkTime();
                } else {
//                    没有选择签退标志
                    addWorkHistory("JW_ESL_ZG");
                }
                break;
            case R.id.rl_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.tv_home_track:
//                签到轨迹
                if (LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
                    // Supported levels first choose whose track to view. Other levels go straight
                    // to their own track, using their guid and name.
                    startActivity(new Intent(context, TrackChooseActivity.class));
                } else {
                    Intent intent = new Intent(context, TrackActivity.class);
                    intent.putExtra("id", sessionManager.getSession().getGuid());
                    intent.putExtra("name", sessionManager.getSession().getUserName());
                    startActivity(intent);
                }
                break;
            // The filter drawer belongs to the host, which must be a MainActivity.
            case R.id.tv_home_filtrate:
                ((MainActivity) getActivity()).openDrawer();
                break;
            case R.id.tv_home_situation:
                startActivity(new Intent(context, SurveyActivity.class));
                break;
            case R.id.tv_home_incident:
//                新增隐患采集
                if (LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
                    // Same split as the track entry: supported levels choose first, other levels
                    // open the collection form directly.
                    startActivity(new Intent(context, IncidentChooseActivity.class));
                } else
                    startActivity(new Intent(context, IncidentActivity.class));
                break;
            case R.id.iv_home_refresh:
                refreshMapLocation();
                break;
        }
    }


    /**
     * 判断在岗时间是否已达两个小时
     *
     * @param date 在岗时长，格式以"小时:"开头
     * @return 在岗不少于两个小时时返回 true
     */
    public static boolean isWorkStateActive(String date) {
        boolean isActive = false;

        // Only the text before the first colon is read, as whole hours. Example: "2:05" gives 2
        // and returns true; "1:59" gives 1 and returns false. A string with no colon, or with a
        // non-numeric hour, throws.
        int hour = Integer.parseInt(date.substring(0, date.indexOf(":")));

        if (hour >= 2) {
            isActive = true;
        } else {
            isActive = false;
        }
        return isActive;
    }

    /**
     * 新建视频聊天
     */
    private void createVideoRoom(String currentRoomId) {
        // Registers a two-person room with the server. The caller is the creator (Iscreate 1) and
        // the selected officer is the callee (Iscreate 0); both start offline. The room name
        // equals the room id.
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(sessionManager.getSession().getKey());
            String version1 = AppUtils.getVersionCode(viewContext) + "";
            headerBean.setVersion(version1);
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> paramsMap0 = new HashMap<String, Object>();
            paramsMap0.put("Header", headerBean);
            List<UserBean> userBeanList = new ArrayList<>();

            UserBean userBean = new UserBean();
            userBean.setRoomid(currentRoomId);//房间标识ID
            userBean.setRoomname(currentRoomId);
            userBean.setCreateUserInfoID(sessionManager.getSession().getGuid());
            userBean.setIscreate(1);
            userBean.setIsOnLine(0);
            userBean.setWYUserID(CurrentAccount.getAccount());
            userBean.setUserName(sessionManager.getSession().getUserName());
            userBean.setUserNumber(sessionManager.getSession().getNumber());
            userBean.setImageUrl(sessionManager.getSession().getImgUrl());
            userBeanList.add(userBean);

            UserBean userBean1 = new UserBean();
            userBean1.setRoomid(currentRoomId);//房间标识ID
            userBean1.setRoomname(currentRoomId);
            // selectedPolice must already be set, which happens only on a police marker tap.
            userBean1.setCreateUserInfoID(selectedPolice.getGuid());
            userBean1.setIscreate(0);
            userBean1.setIsOnLine(0);
            userBean1.setUserName(selectedPolice.getName());
            LogUtil.logError("current_bean.getWYuserid()" + selectedPolice.getWYUserID() + "current_bean.getUserNumber()" + selectedPolice.getUserNumber());
            userBean1.setWYUserID(selectedPolice.getWYUserID());
            userBean1.setUserNumber(selectedPolice.getUserNumber());
            userBean1.setImageUrl("https://img5.duitang.com/uploads/item/201411/07/20141107164412_v284V.jpeg");

            LogUtil.logError(userBean1.toString());

            userBeanList.add(userBean1);
            paramsMap0.put("ListUser", userBeanList);
            JSONObject jobj = new JSONObject(gson.toJson(paramsMap0));
            Logger.d((Object) maskCredentials(jobj));
//          视频通信
            GsonPostRequest request1 = new GsonPostRequest<RoomResultsBean>(AppConfig.buildApiUrl(sessionManager.getSession().getKey(), "Api/V3/VideoIntercom/MobileAddMuliplayerVideo"),
                    RoomResultsBean.class, jobj, new Response.Listener<RoomResultsBean>() {

                @Override
                public void onResponse(RoomResultsBean bean) {

                    if (bean.getStatus() == 0) {
                        // The server's Attach string is parsed into the RoomBean that is handed to
                        // ChatRoomActivity.
                        RoomBean roomBean = new Gson().fromJson(bean.getResults().getAttach(), RoomBean.class);
                        Intent intent = new Intent(getActivity(), ChatRoomActivity.class);

                        intent.putExtra("roomId", currentRoomId);
                        intent.putExtra("roomName", currentRoomId);
                        intent.putExtra("creator", CurrentAccount.getAccount());
                        intent.putExtra("isCreate", true);
                        intent.putExtra("bean", roomBean);

                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        ToastUtil.showMessage(getContext(), "视频发起失败");
                        // Every failure path resets isVideoStarting so that another call can be
                        // started.
                        CommunicationNewFragment.isVideoStarting = false;
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtil.showMessage(getContext(), getErrorMessage(volleyError));
                    dismissLoadingDialog();
                    CommunicationNewFragment.isVideoStarting = false;
                }
            });

            requestManager.addRequest(request1);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(getContext(), "数据异常");
            CommunicationNewFragment.isVideoStarting = false;
        }
    }


    /**
     * 提交签到/签出记录
     */
    private void addWorkHistory(final String categoryId) {
        // Submits one work-history entry. "JW_ESL_ZG" takes the sign-in branch below; any other
        // code takes the sign-out branch.
        showLoadingDialog("加载中。。。");
        String url = AppConfig.buildApiUrl(sessionManager.getSession().getKey(), "Api/V3/Gov_SqjwApp/SqjwAddWorkHistory");
        Map<String, Object> paramsMap = new HashMap<>();
        // The server receives the dictionary guid for the code, not the code itself.
        paramsMap.put("CategoryId", sessionManager.getDictionaryGuid(categoryId));
        HeaderBean header = new HeaderBean();
        header.setLoginKey(prefs.getString("key", ""));
        String version = AppUtils.getVersionCode(viewContext) + "";
        header.setVersion(version);
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        paramsMap.put("header", header);
        try {
            JSONObject jsonObject = new JSONObject(gson.toJson(paramsMap));
            Logger.d((Object) maskCredentials(jsonObject));
            GsonPostRequest request = new GsonPostRequest<>(url, BaseBean.class, jsonObject, new Response.Listener<BaseBean>() {
                @Override
                public void onResponse(BaseBean baseBean) {
                    if (baseBean.getStatus() == 0) {
                        // On sign-in, the preference, the button and the location upload service
                        // are switched on. The else branch switches the same three off.
                        if ("JW_ESL_ZG".equals(categoryId)) {
                            PrefsUtils.putPreference(getActivity(), "workstate", true);
//                       签到显示
                            SignPopup signInPopup = new SignPopup(((AppCompatActivity) getActivity()), true);
                            signInPopup.show(R.id.ll_me);
                            iv_sign_in.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.ic_home_sign_in_true));
                            tv_sign_in.setText("签出");
                            //                            开启位置上传服务
                            ((MainActivity) getActivity()).startServices();

                            UpdateVideoStatusBean bean1 = new UpdateVideoStatusBean();
                            bean1.setUpdate(true);
                            EventBus.getDefault().post(bean1);
                        } else {
                            PrefsUtils.putPreference(getActivity(), "workstate", false);
                            iv_sign_in.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.ic_home_sign_in_false));
                            tv_sign_in.setText("签到");
                            //                            关闭位置上传服务
                            ((MainActivity) getActivity()).stopServices();
//                            签出显示
                            SignPopup signOutPopup = new SignPopup(((AppCompatActivity) getActivity()), false);
                            signOutPopup.show(R.id.ll_me);

                            UpdateVideoStatusBean bean1 = new UpdateVideoStatusBean();
                            bean1.setUpdate(false);
                            EventBus.getDefault().post(bean1);
                        }
                    } else {
                        // On a non-zero status nothing local changes, so the button and the
                        // preference keep their old state.
                        ToastUtil.showMessage(getActivity(), "设置失败");
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    showToast(getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            requestManager.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }


    /**
     * 加载指定类型的责任人
     */
//     policeType 按类别查周围人员 为空查所有
    public void filterByTypes(String policeType) {

        // A non-empty type fetches officers of that type and marks them on the map. An empty or
        // null type only clears the map, relocates and reloads the fences.
        if (!StringUtils.isEmpty(policeType)) {
            loginKey = prefs.getString("key", "");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(prefs.getString("key", ""));
            String packname = AppUtils.getVersionCode(viewContext) + "";
            header.setVersion(packname);
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Gov_SqjwApp/SqjwGetOneselfPolicesByTypeNewOne");
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("header", header);
            paramsMap.put("PolicType", policeType);
            paramsMap.put("LoginKey", sessionManager.getSession().getKey());

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(gson.toJson(paramsMap));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.logError(maskCredentials(jsonObject));
            GsonPostRequest request = new GsonPostRequest<>(url, HomeFiltrateBean.class, jsonObject, new Response.Listener<HomeFiltrateBean>() {
                @Override
                public void onResponse(HomeFiltrateBean bean) {
                    if (bean.getStatus() == 0) {
                        // The list is replaced, not merged, on each successful response.
                        policeList.clear();
                        policeList.addAll(bean.getResults().getResults());
                        if (policeList.size() == 0) {
                            ToastUtil.showToast(context, "当前无在岗警员");
                        }

//                        实例化配置类
                        //                        百度系地图定位
                        LocationHelper helper = new LocationHelper();
                        //                        开启定位请求
                        helper.startLocation(context.getApplicationContext());
                        //                        创建位置监听

                        helper.setCallback(new LocationHelper.LocationCallback() {
                            @Override
                            public void onLocationReceived(BDLocation location) {
                                // Markers are added once the location arrives. The current user is
                                // left out by matching display names.
                                for (int i = 0; i < policeList.size(); i++) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", policeList.get(i).getName());
                                    // The whole bean is stored in the marker bundle, so a tap can
                                    // read it back without another request.
                                    bundle.putSerializable("police", (Serializable) policeList.get(i));
                                    bundle.putInt("type", AppConfig.MarkerType.POLICE);
                                    if (!policeList.get(i).getName().equals(DbManager.getInstance().getSession().getUserName())) {
                                        MapUtils.addMarkerWithInfo(baiduMap, new LatLng(Double.parseDouble(policeList.get(i).getLatitude()), Double.parseDouble(policeList.get(i).getLongitude())), bundle);
                                    }
                                }
                                MapUtils.initMap(baiduMap, new LatLng(location.getLatitude(), location.getLongitude()), false);
                                if (!LevelUtils.isSupportedLevel((DbManager.getInstance().getJurisdiction().getGuid()))) {
                                    showWorkTimeAt(location.getLatitude(), location.getLongitude());
                                }
                                loadOneselfMapPoints();
                            }
                        });
                    }
                }
            }, new Response.ErrorListener() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }
            });
            requestManager.addRequest(request);
        } else {
            // This branch first clears all overlays. The fences below are requested at once rather
            // than after the location fix.
            baiduMap.clear();
            LocationHelper helper1 = new LocationHelper();
            helper1.startLocation(context.getApplicationContext());
            helper1.setCallback(new LocationHelper.LocationCallback() {
                @Override
                public void onLocationReceived(BDLocation location) {

                    MapUtils.initMap(baiduMap, new LatLng(location.getLatitude(), location.getLongitude()), true);
                    if (!LevelUtils.isSupportedLevel((DbManager.getInstance().getJurisdiction().getGuid()))) {
                        showWorkTimeAt(location.getLatitude(), location.getLongitude());
                    }

                }
            });

            loadOneselfMapPoints();

        }

    }

    /**
     * 检测是否已获得指定权限
     *
     * @param permission 权限名
     * @return 已授权时返回 true
     */
    public boolean hasPermission(String permission) {
        // Before API 23, permissions are granted at install time, so true is returned. If the
        // app's own package cannot be found, the result is false.
        try {
            PackageInfo packageInfo = ((MainActivity) getActivity()).getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            // targetSDKVersion >= 23，就要使用新的授权方式
            int requiresPermission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (packageInfo.applicationInfo.targetSdkVersion >= 23) {
                    if (getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        requiresPermission = PackageManager.PERMISSION_GRANTED;
                    } else {
                        requiresPermission = PackageManager.PERMISSION_DENIED;
                    }
                    // READ_PHONE_STATE 另外通过 AppOpsManager 检测
                    if (requiresPermission == PackageManager.PERMISSION_GRANTED && permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        // READ_PHONE_STATE can be granted yet blocked through app-ops, so a
                        // runtime grant is checked there as well.
                        AppOpsManager opsManager = (AppOpsManager) getActivity().getSystemService(Context.APP_OPS_SERVICE);
                        if (opsManager.checkOp(AppOpsManager.OPSTR_READ_PHONE_STATE, Process.myUid(),
                                getActivity().getPackageName()) != AppOpsManager.MODE_ALLOWED) {
                            requiresPermission = PackageManager.PERMISSION_DENIED;
                        }
                    }
                    // 返回是否已授权
                    return requiresPermission == PackageManager.PERMISSION_GRANTED;
                } else {
                    // 低于23，使用检测权限的方式
                    if (PermissionChecker.checkSelfPermission(getActivity(), permission) == PermissionChecker.PERMISSION_GRANTED) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } else {
                // 系统版本低于23，安装时已授权
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    //  加载轨迹点并添加到地图
    public void showFiltrate4() {
        // Adds one NEIGHBOR marker per returned point, storing the bean for the tap handler. A
        // null result list is reported with the server's message.
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(DbManager.getInstance().getSession().getKey());

            String packname = AppUtils.getVersionCode(context) + "";
            headerBean.setVersion(packname);
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> paramsMap = new HashMap<String, Object>();
            paramsMap.put("Header", headerBean);

            JSONObject jobj = new JSONObject(new Gson().toJson(paramsMap));
            Logger.d((Object) maskCredentials(jobj));
            GsonPostRequest request1 = new GsonPostRequest<NeighborPointBean>(AppConfig.buildApiUrl(DbManager.getInstance().getSession().getKey(), "Api/V3/Biz_UserInfo/GetBraveTrajectoryByPolice"),
                    NeighborPointBean.class, jobj, new Response.Listener<NeighborPointBean>() {

                @Override
                public void onResponse(NeighborPointBean bean) {
                    dismissLoadingDialog();
                    if (bean.getStatus() == 0 && bean.getResults() != null) {
                        for (NeighborPointBean.ResultsBean resultsBean : bean.getResults()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", resultsBean);
                            bundle.putInt("type", AppConfig.MarkerType.NEIGHBOR);
                            // Coordinates are strings. One unparsable value throws out of the
                            // handler and stops the remaining markers.
                            MapUtils.addMarkerWithInfoByType(baiduMap, new LatLng(Double.parseDouble(resultsBean.getLatitude()), Double.parseDouble(resultsBean.getLongitude())), bundle, 1);
                        }

                    } else {
                        showToast(bean.getMsg());
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtil.showMessage(context, getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });

            RequestManager.getInstance(context).addRequest(request1);


        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    //    隐藏默认放大缩小按钮
    private void hideZoomControls() {
        mMapView.showZoomControls(false);
    }

    //    设置默认昵称
    private void showGreeting() {
        // The jurisdiction name must contain "-". The second "-"-separated part is the role, and a
        // name without "-" throws ArrayIndexOutOfBoundsException. Known roles are shortened to a
        // title; any other role is used as it stands.
        MainActivity activity = (MainActivity) getActivity();
        String name = sessionManager.getJurisdiction().getName();
        name = name.split("-")[1];
        if (name.equals("区大队")) {
            name = "区队长";
        } else if (name.equals("市支队")) {
            name = "支队长";
        } else if (name.equals("派出所副所长")) {
            name = "副所长";
        } else if (name.equals("派出所")) {
            name = "所长";
        }

        String nickName;

        // Only supported levels get the title appended to the user name.
        if (LevelUtils.isSupportedLevel((DbManager.getInstance().getJurisdiction().getGuid())))
            nickName = activity.getUserInfo().getSession().getUserName() + name;
        else {
            nickName = activity.getUserInfo().getSession().getUserName();
        }
        String time = DateUtil.formatTimeSmart(System.currentTimeMillis(), "HH");
        // Hours 0-10 give morning, 11-12 noon, 13-17 afternoon and 18-23 evening. Example: "14"
        // gives 下午好.
        int timeInt = Integer.parseInt(time);
        if (timeInt < 11) {
            tvName.setText("早上好，" + nickName);
        } else if (timeInt < 13) {
            tvName.setText("中午好，" + nickName);
        } else if (timeInt < 18) {
            tvName.setText("下午好，" + nickName);
        } else if (timeInt < 24) {
            tvName.setText("晚上好，" + nickName);
        }
    }

    //地图点击弹窗
    private void setMarkerClickListener() {
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                try {
                    Bundle bundle = marker.getExtraInfo();
                    // Police markers open a popup with a call button. Every other marker is read
                    // as a NeighborPointBean and shown in an info window.
                    if (bundle.getInt("type") == AppConfig.MarkerType.POLICE) {
                        selectedPolice = (HomeFiltrateBean.ResultsBeanX.ResultsBean) bundle.getSerializable("police");

                        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_home_police, null, false);
                        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_home_video));
                        popupWindow.setOutsideTouchable(true);
//                    若是警员
                        popupWindow.showAtLocation(rootView, Gravity.CENTER, 20, 30);
                        ((TextView) contentView.findViewById(R.id.tv_police_name)).setText(selectedPolice.getName());
                        ((TextView) contentView.findViewById(R.id.tv_police_jurisdiction)).setText(selectedPolice.getJurisdictionName());
                        ((ImageView) contentView.findViewById(R.id.iv_call)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Set before any login or permission prompt, so
                                // onRequestPermissionsResult can finish the call once access is
                                // granted.
                                AppConfig.pendingVideoCall = true;
                                LogUtil.logError("发起视频  我的id-" + sessionManager.getSession().getWYID() + "对方id-" + selectedPolice.getName() + selectedPolice.getUserNumber());
                                // If a video account is already set, the call starts at once.
                                // Otherwise the login runs first and starts the call on success.
                                if (!TextUtils.isEmpty(CurrentAccount.getAccount())) {
                                    //                                    有账号
                                    LogUtil.logError("NimCache.getAccount()不為空");
                                    //                            防止一个room下面对话窗口重叠
                                    if (ActivityStack.isActivityAlive(ChatRoomActivity.class)) {
                                        ActivityStack.getActivity(ChatRoomActivity.class).finish();
                                    }
                                    startVideoCallIfPermitted();

                                } else {
                                    try {
                                        String decodeAccount = sessionManager.getSession().getWYID();
                                        String decodePsw = "<password>";

                                        if (!TextUtils.isEmpty(decodeAccount)) {
                                            loginVideoService(decodeAccount, decodePsw);
                                        } else
                                            ToastUtil.showMessage(getActivity(), "获取视频帐号失败！");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.showMessage(getActivity(), "获取视频帐号失败！");
                                    }

                                }
                            }
                        });
                    } else {
                        NeighborPointBean.ResultsBean bean = (NeighborPointBean.ResultsBean) bundle.getSerializable("bean");
                        int type = bundle.getInt("type");
                        initInfoTextView();
                        // Type 3 shows the body name and user name joined by "-"; the dash is left
                        // out when the user name is empty.
                        if (type == 3) {
                            infoTextView.setText(bean.getBodyName() + (StringUtils.isEmpty(bean.getUserName()) ? "" : "-") + bean.getUserName());
                        } else {
                            infoTextView.setText(bean.getUserName());
                        }
                        /**
                         * 创建InfoWindow展示的view * 创建InfoWindow的点击事件监听者
                         */
                        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick() {

                            }
                        };
                        //InfoWindow，用来显示一个View在地图上
                        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(infoTextView),
                                new LatLng(Double.parseDouble(bean.getLatitude()),
                                        Double.parseDouble(bean.getLongitude())), DisplayUtil.dpToPx(context, -30), listener);
                        baiduMap.showInfoWindow(infoWindow);
                    }
                    // Returning true consumes the tap. Any exception while reading the marker
                    // returns false.
                    return true;
                } catch (Exception e) {
                    LogUtil.logError(e.getMessage() + "");
                }
                return false;
            }
        });
    }

    //    打开视频通信
    public void startVideoCallIfPermitted() {
        // Both camera and audio are needed. If either is missing, both are requested with code
        // 110, which onRequestPermissionsResult answers.
        boolean isGrantCamera = hasPermission(Manifest.permission.CAMERA);
        boolean isGrantAudio = hasPermission(Manifest.permission.RECORD_AUDIO);
        if (isGrantCamera && isGrantAudio) {
            showLoadingDialog("正在发起视频！");
            createHomeChannel(UUID.randomUUID().toString());
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 110);
        }
    }


    public void onHomeTabSelected() { refreshMapLocation(); }

    // 刷新位置信息
    public void refreshMapLocation() {
        //先清空地图上存在的覆盖物
        if (baiduMap != null) {
            // All overlays are removed first. Nothing happens before the map exists.
            baiduMap.clear();
        } else {
            return;
        }
        LocationHelper helper = new LocationHelper();
        helper.setCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationReceived(BDLocation location) {
                // An invalid fix is replaced by the last stored location for this login, if there
                // is one. With none stored, the invalid fix is used as it is.
                if (MapUtils.isInvalidLocation(location)) {
                    // 定位无效时使用本地记录的最新位置
                    List<Location> locationList = DbManager.getInstance().getValidLocations(loginKey, DbManager.getInstance().getDictionaryGuid("ESL_YHGJ"));

                    if (locationList != null && locationList.size() > 0) {
                        location.setLatitude(locationList.get(locationList.size() - 1).getLatitude());
                        location.setLongitude(locationList.get(locationList.size() - 1).getLongitude());
                    }
                }
                // Only unsupported levels get the on-duty window and the recentre; fences are
                // reloaded for every level.
                if (!LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
//                    显示签到时间
                    showWorkTimeAt(location.getLatitude(), location.getLongitude());
                    MapUtils.initMap(baiduMap, new LatLng(location.getLatitude(), location.getLongitude()), true);
                }
                loadOneselfMapPoints();
            }
        });

        helper.startLocation(context.getApplicationContext());
    }

    /**
     * 清空地图
     */
    public void clearFilter() {
        baiduMap.clear();
    }

    /**
     * 保存视频账号登录信息
     */
    private void saveLoginCredentials(final String voipAccount, final String voipPsw) {
        // Cached so later calls can reuse the account. Whether to log in again is decided by
        // CurrentAccount alone.
        LoginCache.setAccount(voipAccount);
        LoginCache.setPassword(voipPsw);
    }

    /**
     * 防止用户频繁点击刷新按钮，当处于网络请求状态时，暂时禁止刷新
     *
     * @param refreshFlag 是否是正在刷新
     */
    private void setRefreshEnabled(boolean refreshFlag) {
        // True greys out and disables the refresh view while the on-duty request runs. Both of its
        // listeners pass false when done.
        if (refreshFlag) {
            ivHomeRefresh.setFocusable(false);
            ivHomeRefresh.setClickable(false);
            ivHomeRefresh.setBackgroundColor(getResources().getColor(R.color.gray_999999));
        } else {
            ivHomeRefresh.setFocusable(true);
            ivHomeRefresh.setClickable(true);
            ivHomeRefresh.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }


    /**
     * 清空登录句柄
     */
    private void clearLoginFuture() {
        loginFuture = null;
    }

    /**
     * 云信
     */
    //开始登录
    private void loginVideoService(final String account, final String password) {
        LoginInfo info = new LoginInfo(account, password);
        loginFuture = NIMClient.getService(AuthService.class).login(info);
        loginFuture.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // Every outcome clears loginFuture first.
                clearLoginFuture();
                // The account is recorded before the call starts, so later taps skip the login.
                CurrentAccount.setAccount(account);
                saveLoginCredentials(account, password);
                ToastUtil.showMessage(getActivity(), "登录成功！");
                startVideoCallIfPermitted();
            }

            @Override
            public void onFailed(int code) {
                clearLoginFuture();
                // Codes 302 and 404 are reported as a wrong account or password; any other code is
                // shown as a number.
                if (code == 302 || code == 404) {
                    ToastUtil.showMessage(getActivity(), "帐号或密码错误");
                } else {
                    ToastUtil.showMessage(getActivity(), "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                clearLoginFuture();
                ToastUtil.showMessage(getActivity(), "登录视频服务器异常");
            }
        });
    }


    //    显示签到时间
    private void showWorkTimeAt(final double latitude, final double longitude) {
        // Refresh stays disabled until the answer arrives. On status 0, the on-duty time is shown
        // in an info window at the given position, offset by -30 dp.
        setRefreshEnabled(true);
        loginKey = prefs.getString("key", "");
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(prefs.getString("key", ""));
        String version1 = AppUtils.getVersionCode(viewContext) + "";
        headerBean.setVersion(version1);
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Gov_SqjwApp/SqjwGetWorkTime");
        Map<String, Object> paramsMap = new HashMap<>();
        // Coordinates are sent as numbers here, while requestWorkTime sends the stored strings.
        paramsMap.put("Latitude", latitude);
        paramsMap.put("Longitude", longitude);
        paramsMap.put("header", headerBean);
        JSONObject jsonObject = null;
        try {
            String data = gson.toJson(paramsMap);
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(maskCredentials(jsonObject));
        Response.Listener<SqjwGetWorkTimeBean> listener = new Response.Listener<SqjwGetWorkTimeBean>() {
            @Override
            public void onResponse(SqjwGetWorkTimeBean sqjwGetWorkTimeBean) {
                LogUtil.logError(sqjwGetWorkTimeBean.getMsg() + "");
                if (sqjwGetWorkTimeBean.getStatus() == 0) {
                    if (sqjwGetWorkTimeBean.getResults().getState() != 0 && sqjwGetWorkTimeBean.getResults().getState() != 1) {
                        sqjwGetWorkTimeBean.getResults().getState();
                    }
                    initInfoTextView();
                    infoTextView.setText(sqjwGetWorkTimeBean.getResults().getWorkTimeStr());
                    /**
                     * 创建InfoWindow展示的view * 创建InfoWindow的点击事件监听者
                     */
                    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {

                        }
                    };
                    //InfoWindow，用来显示一个View在地图上
                    InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(infoTextView),
                            new LatLng(latitude,
                                    longitude), DisplayUtil.dpToPx(context, -30), listener);
                    baiduMap.showInfoWindow(infoWindow);
                }
                setRefreshEnabled(false);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String message = getErrorMessage(volleyError);
                setRefreshEnabled(false);
            }
        };
        GsonPostRequest request = new GsonPostRequest<>(url, SqjwGetWorkTimeBean.class, jsonObject, listener, errorListener);
        requestManager.addRequest(request);
    }


    //创建音视频房间，成功后提交视频房间信息
    private void createHomeChannel(final String roomId) {
        // The server room is registered only after the video channel exists; isVideoStarting is
        // set just before that.
        LogUtil.logError("首页createHomeChannel");
        AVChatManager.getInstance().createRoom(roomId, "首页创建回调", new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                avChatChannelInfo.getTimetagMs();

                CommunicationNewFragment.isVideoStarting = true;
                createVideoRoom(roomId);

            }

            @Override
            public void onFailed(int i) {
                dismissLoadingDialog();
                ToastUtil.showMessage(getContext(), "视频发起失败");
            }

            @Override
            public void onException(Throwable throwable) {
                dismissLoadingDialog();
                ToastUtil.showMessage(getContext(), "视频发起失败");
            }
        });


    }



    /**
     * 任务消息红色点
     */
    public void loadMessageRedCount() {
        // Each lookup adds at most one to unreadCount; each answer updates the dot.
        HeaderBean header = new HeaderBean();
        header.setLoginKey(loginKey);
        String version = AppUtils.getVersionCode(viewContext) + "";
        header.setVersion(version);
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Message/ExistPoliceTaskMsg");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("header", header);
        // BodyID carries the login key, so maskCredentials strips it from the log.
        paramsMap.put("BodyID", loginKey);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(paramsMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(maskCredentials(jsonObject));
        GsonPostRequest request = new GsonPostRequest<>(url, MessageRedBean.class, jsonObject, new Response.Listener<MessageRedBean>() {
            @Override
            public void onResponse(MessageRedBean bean) {
                LogUtil.logError(bean.getMsg() + "");
                if (bean.getStatus() == 0) {
                    if (bean.isResults()) {
                        unreadCount++;
                    }
                    iv1.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        requestManager.addRequest(request);
    }

    /**
     * 系统消息红色点
     */
    public void loadSystemRedDot() {
        HeaderBean header = new HeaderBean();
        header.setLoginKey(loginKey);
        String version = AppUtils.getVersionCode(viewContext) + "";
        header.setVersion(version);
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Message/ExistPoliceSysMsg");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("header", header);
        paramsMap.put("BodyID", loginKey);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(paramsMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(maskCredentials(jsonObject));
        GsonPostRequest request = new GsonPostRequest<>(url, MessageRedBean.class, jsonObject, new Response.Listener<MessageRedBean>() {
            @Override
            public void onResponse(MessageRedBean bean) {
                LogUtil.logError(bean.getMsg() + "");
                if (bean.getStatus() == 0) {
                    if (bean.isResults()) {
                        unreadCount++;
                    }

                    // The dot reflects whatever has been counted by the time this answer arrives.
                    if (unreadCount > 0) {
                        iv1.setVisibility(View.VISIBLE);
                    } else {
                        iv1.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        requestManager.addRequest(request);
    }

    /**
     * 日志输出前去掉请求中的登录凭证
     */
    private static String maskCredentials(JSONObject object) {
        // Works on a copy, so the request body keeps its header and keys and only the log text
        // loses them. A JSONException yields an empty string.
        try {
            JSONObject copy = new JSONObject(object.toString());
            copy.remove("header");
            copy.remove("Header");
            copy.remove("LoginKey");
            copy.remove("BodyID");
            return copy.toString();
        } catch (JSONException e) {
            return "";
        }
    }


}
