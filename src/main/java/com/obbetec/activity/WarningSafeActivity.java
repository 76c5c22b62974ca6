/*
 * Shows a map screen for alarm devices. onCreate binds the views, sets the title, starts a Volley
 * POST built from the session key, the app version codes and the jurisdiction body ID, and then
 * configures the map. When the response status is zero, the response listener adds one icon marker
 * at a fixed coordinate. It also installs a marker click handler that inflates a layout into a
 * bitmap info window. Any other status shows a failure toast. The map view's resume, pause and
 * destroy calls follow the activity lifecycle.
 */
package com.obbetec.activity;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.WarningSafeBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.DisplayUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.MapUtils;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能安防报警设备
 */

public class WarningSafeActivity extends BaseActivity {

    @Bind(R.id.map_view)
    MapView mMapView;
    /**
     * Map controller taken from mMapView in initMap; the response callback uses it to add the
     * marker overlay and the click listener.
     */
    private BaiduMap baiduMap;
    /**
     * Set to the activity itself in onCreate before initData runs, because initData reads the
     * version code and queues the request through it.
     */
    private Context mContext;

    /**
     * Takes the map from the bound view, places the zoom controls at pixel offset (50, 50), and
     * applies the shared default map settings.
     */
    private void initMap() {

        baiduMap = mMapView.getMap();
        mMapView.setZoomControlsPosition(new Point(50, 50));
        MapUtils.initDefaultMap(baiduMap);

    }

    /**
     * Builds the body as a map of Header and Guid, serialises it with Gson and reparses the string
     * into a JSONObject, the form the request class takes. The loading dialog shown here is
     * dismissed by both the success and the error listener.
     */
    protected void initData() {
        showLoading();
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(DbManager.getInstance().getSession().getKey());
        headerBean.setVersion(AppUtils.getVersionCode(mContext) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("Header", headerBean);
        // The Guid sent is the jurisdiction body ID from the shared database manager, not a value
        // passed in the intent.
        hashMap.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(hashMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        GsonPostRequest<WarningSafeBean> request = new GsonPostRequest<WarningSafeBean>("http://server.example:8001/Api/V3/GovEquipment/GetList_CallPoliceEquipment",
                WarningSafeBean.class, jsonObject, new Response.Listener<WarningSafeBean>() {
            @Override
            public void onResponse(WarningSafeBean warningSafeBean) {
                dismissLoadingDialog();
                // Status 0 counts as success; the marker placed below uses no data from the
                // response, only the fixed coordinate.
                if (warningSafeBean.getStatus() == 0) {
                    // Empty bundle attached as the marker's extra info; the click handler reads
                    // keys from it, which come back as Bundle defaults (false or null) since
                    // nothing is put in.
                    final Bundle bundle = new Bundle();
                    LatLng center_marker = new LatLng(41.8086447835, 123.432790922);//定义Maker坐标点
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.simple);//构建Marker图标

                    MarkerOptions options = new MarkerOptions()//构建MarkerOption，用于在地图上添加Marker
                            .position(center_marker)//设置marker的位置
                            .icon(bitmap)//设置marker的图标
                            .extraInfo(bundle);//设置额外的data
                    baiduMap.addOverlay(options);//在地图上添加Marker，并显示

                    baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            try {
                                Bundle bundle = marker.getExtraInfo();
                                bundle.getBoolean("isPhoto");
                                bundle.getString("address");
                                bundle.getString("remark");
                                bundle.getString("img");
                                View addresslayout = LayoutInflater.from(context).inflate(R.layout.window_warning_safe, null, false);
                                LinearLayout llstate = (LinearLayout) addresslayout.findViewById(R.id.llState);
                                LinearLayout ll = (LinearLayout) addresslayout.findViewById(R.id.llBottom);
                                RelativeLayout rlCotent = (RelativeLayout) addresslayout.findViewById(R.id.rlContent);
                                BitmapDescriptorFactory.fromView(addresslayout);
                                rlCotent.setPadding(llstate.getWidth() - DisplayUtil.dpToPx(mContext, 20f), 0, 0, 0);
                                // The inflated layout is turned into a bitmap, so the info window
                                // shows a static image of it rather than a live view.
                                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(addresslayout);
                                LogUtil.logError(addresslayout.getMinimumWidth() + addresslayout.getMeasuredWidth() + addresslayout.getMeasuredWidthAndState() + "----" + llstate.getMeasuredWidth() + "llinfo" + ll.getWidth() / 2 + "llstate" + DisplayUtil.dpToPx(mContext, 20f) + "dip2px------");
                                // The -100 is the vertical pixel offset of the window from the
                                // marker position; clicking the window hides it again.
                                InfoWindow mInfoWindow = new InfoWindow(bitmap, marker.getPosition(), -100, new InfoWindow.OnInfoWindowClickListener() {
                                    public void onInfoWindowClick() {
                                        baiduMap.hideInfoWindow();
                                    }
                                });
                                baiduMap.showInfoWindow(mInfoWindow);
                            } catch (Exception e) {
                                LogUtil.logError(e.getMessage() + "");
                            }
                            return false;
                        }
                    });
                } else {
                    ToastUtil.showMessage(mContext, "加载失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or parse failures show the message produced by the base class's error
                // mapper and close the loading dialog.
                ToastUtil.showMessage(mContext, getErrorMessage(volleyError));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(mContext).addRequest(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so mMapView can be found, and mContext must
        // be set before initData, which uses it for the version code and the request queue.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_safe);
        ButterKnife.bind(this);
        mContext = this;
        initTitleBar("智能安防设备报警");
        initData();
        initViews();
        initMap();
    }

    protected void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must receive the activity's resume and pause calls to resume and pause its
        // own rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the superclass tears the activity down.
        mMapView.onDestroy();
        super.onDestroy();
    }

}
