/*
 * Shows a Baidu map for lift alarms. After binding the MapView and setting the title, onCreate
 * posts a list request keyed by the session's login key and the jurisdiction body id, then sets up
 * the map. When the response status is 0, one marker is placed at a fixed coordinate, and a marker
 * click handler inflates a layout into an info window that hides when tapped. MapView lifecycle
 * calls are passed on from onResume, onPause and onDestroy. The loading dialog shown before the
 * request is dismissed in both the success and error callbacks.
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

public class WarningLiftActivity extends BaseActivity {
    @Bind(R.id.mapView)
    MapView mMapView;

    /**
     * Set to this activity in onCreate before initData, which reads it for the version value and
     * the request queue.
     */
    private Context mContext;
    /**
     * Assigned in initMap; the response listener and the marker handler both draw on it.
     */
    private BaiduMap baiduMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_lift);
        ButterKnife.bind(this);
        mContext = this;

        initTitleBar("电梯报警");

        initData();
        setListeners();
        // initMap runs after initData has queued the request; the response listener reads
        // baiduMap, so it relies on the response arriving after onCreate has returned.
        initMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to follow the activity lifecycle to resume and pause its rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the map's resources before the activity itself is destroyed.
        mMapView.onDestroy();
        super.onDestroy();
    }

    protected void setListeners() {


    }

    private void initMap() {
        baiduMap = mMapView.getMap();
        mMapView.setZoomControlsPosition(new Point(50, 50));

        MapUtils.initDefaultMap(baiduMap);


    }

    protected void initData() {
        showLoading();
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(DbManager.getInstance().getSession().getKey());
        headerBean.setVersion("" + AppUtils.getVersion(mContext));
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> body_Map = new HashMap<>();
        body_Map.put("Header", headerBean);
        // Both the login key and Guid come from DbManager, so a stored session and jurisdiction
        // must exist before this screen opens.
        body_Map.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());

        JSONObject jsonRequest = null;

        try {
            // The same Gson-to-JSONObject round trip; on a JSONException the request body stays
            // null.
            jsonRequest = new JSONObject((new Gson()).toJson(body_Map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest gsonRequest = new GsonPostRequest<WarningSafeBean>("http://service.example:8001/Api/V3/GovEquipment/GetList_CallPoliceEquipment"
                , WarningSafeBean.class
                , jsonRequest
                , new Response.Listener<WarningSafeBean>() {
            @Override
            public void onResponse(WarningSafeBean response) {
                dismissLoadingDialog();
                // Only the status is read from the response; its other contents do not affect the
                // marker.
                if (response.getStatus() == 0) {
                    // The marker's extra info is an empty Bundle, so the click handler reads false
                    // for isPhoto and null for the string keys.
                    final Bundle bundle = new Bundle();
                    LatLng latLng = new LatLng(41.8086447835, 123.432790922);

                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.mipmap.ic_doorbell);
//构建MarkerOption，用于在地图上添加Marker
                    MarkerOptions option = new MarkerOptions()
                            .position(latLng)
                            .icon(bitmap).extraInfo(bundle);

                    baiduMap.addOverlay(option);

                    baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            try {
                                Bundle extraInfo = marker.getExtraInfo();
                                boolean isPhoto = extraInfo.getBoolean("isPhoto");
                                String address = extraInfo.getString("address");
                                String remark = extraInfo.getString("remark");
                                String img = extraInfo.getString("img");
                                // The info-window content is inflated without a parent, then drawn
                                // into a bitmap with fromView.
                                View view = LayoutInflater.from(context).inflate(R.layout.view_waninglift_infowindow, null, false);
                                final LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
                                LinearLayout llinfo = (LinearLayout) view.findViewById(R.id.llinfo);
                                RelativeLayout llstate = (RelativeLayout) view.findViewById(R.id.llstate);

                                BitmapDescriptor bitmap2 = BitmapDescriptorFactory
                                        .fromView(view);
                                // Pads the state row from the left by the outer layout's width
                                // minus 20 dp; fromView is called again so the bitmap shows the
                                // padded layout.
                                llstate.setPadding(ll.getWidth() - DisplayUtil.dpToPx(mContext, 20f), 0, 0, 0);
                                bitmap2 = BitmapDescriptorFactory
                                        .fromView(view);

                                LogUtil.logError(view.getMinimumWidth()+view.getMeasuredWidth()+view.getMeasuredWidthAndState()+"----"+ll.getMeasuredWidth()+"llinfo"+llinfo.getWidth()/2+"llstate"+DisplayUtil.dpToPx(mContext,20f)+"dip2px------");

                                // The info window sits at the marker's position with a y offset of
                                // -100, and tapping it hides the window.
                                InfoWindow mInfoWindow = new InfoWindow(bitmap2, marker.getPosition(), -100, new InfoWindow.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick() {

                                        baiduMap.hideInfoWindow();
                                    }
                                });
                                //显示InfoWindow
                                baiduMap.showInfoWindow(mInfoWindow);
                            } catch (Exception e) {
                                // Any failure while building the window is logged, and the handler
                                // still returns false.
                                LogUtil.logError("" + e.getMessage());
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
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(mContext).addRequest(gsonRequest);


    }
}
