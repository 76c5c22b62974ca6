/*
 * Shows a Baidu map and posts a request keyed by the jurisdiction's body id; only the response
 * status is read. On success, one marker is placed at a fixed coordinate and a map-wide marker
 * click listener is installed. That listener renders an info-window layout into a bitmap and shows
 * it at the clicked marker, and tapping the window hides it. The MapView lifecycle is forwarded
 * from onResume, onPause and onDestroy.
 */
package com.obbetec.activity;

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

public class FacilityTotalMapActivity extends BaseActivity {
    @Bind(R.id.mMapView)
    MapView mMapView;
    /**
     * Map controller taken from mMapView in initMap; it is null until then.
     */
    private BaiduMap baiduMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facility_totalmap);
        ButterKnife.bind(this);
        initTitleBar("安防设施");
        // The request is queued here, but its callback uses baiduMap, which initMap sets two lines
        // later. This order relies on the response being delivered after onCreate returns.
        initData();
        initListeners();
        initMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle events forwarded to it; resume is passed on after
        // the activity's own onResume.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // Pause and destroy reach the map before the superclass call, the reverse of the order in
        // onResume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void initMap() {
        baiduMap = mMapView.getMap();
        // Places the zoom controls at pixel offset (50, 50) within the map view.
        mMapView.setZoomControlsPosition(new Point(50, 50));
        //初始化默认地图
        MapUtils.initDefaultMap(baiduMap);

    }

    protected void initListeners() {

    }

    protected void initData() {
        // The loading dialog shown here is dismissed in both the success callback and the error
        // callback.
        showLoading();
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(DbManager.getInstance().getSession().getKey());
        headerBean.setVersion("" + AppUtils.getVersionName(context));
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("Header", headerBean);
        // Unlike the list screens, the Guid sent here is the jurisdiction's body id, not the
        // session guid.
        infoMap.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());
        JSONObject jsonObject = null;
        try {
            // Gson turns the map into a JSON string, which is parsed into the JSONObject the
            // request takes; on JSONException, jsonObject stays null.
            jsonObject = new JSONObject(new Gson().toJson(infoMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d((Object) jsonObject.toString());
        GsonPostRequest<WarningSafeBean> request = new GsonPostRequest<>("http://policing.example:8001/Api/V3/GovEquipment/GetList_CallPoliceEquipment", WarningSafeBean.class,
                jsonObject, new Response.Listener<WarningSafeBean>() {
            @Override
            public void onResponse(WarningSafeBean response) {
                dismissLoadingDialog();
                // Status 0 is the success case; any other status shows a failure toast.
                if (response.getStatus() == 0) {
                    //在这里添加一个覆盖物
                    Bundle bundle = new Bundle();
                    // The position is a fixed coordinate, not one read from the response, and the
                    // bundle attached as extra info is empty.
                    LatLng pos = new LatLng(41.8086447835,123.432790922);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_openmap_mark);
                    MarkerOptions option = new MarkerOptions()
                            .position(pos)
                            .icon(bitmap)
                            .extraInfo(bundle);
                    baiduMap.addOverlay(option);
                    // The listener covers clicks on any marker of this map and reads the clicked
                    // marker's extra-info bundle.
                    baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            try {
                                Bundle extraInfo = marker.getExtraInfo();

                                boolean isPhoto = extraInfo.getBoolean("isPhoto");
                                String address = extraInfo.getString("address");
                                String remark = extraInfo.getString("remark");
                                String img = extraInfo.getString("img");
                                // Inflates the info-window layout with no parent; its three
                                // containers are looked up to set the padding below.
                                View view= LayoutInflater.from(context).inflate(R.layout.layout_markerinfo_window,null,false);
                                LinearLayout llInfo= (LinearLayout) view.findViewById(R.id.llInfo);
                                LinearLayout llState= (LinearLayout) view.findViewById(R.id.llState);
                                RelativeLayout rlRoot= (RelativeLayout) view.findViewById(R.id.rlRoot);
                                BitmapDescriptor dview = BitmapDescriptorFactory.fromView(view);
                                // The root's left padding is the info block's width minus 20 dp,
                                // converted to pixels by DisplayUtil.
                                rlRoot.setPadding(llInfo.getWidth()-DisplayUtil.dpToPx(context,20.0F),0,0,0);
                                BitmapDescriptor bitmap = BitmapDescriptorFactory
                                        .fromView(view);
                                LogUtil.logError(view.getMinimumWidth()+view.getMeasuredWidth()+
                                        view.getMeasuredWidthAndState()+"----" +
                                        llInfo.getMeasuredWidth()+
                                        "llinfo"+(llState.getWidth()/2)+"llstate"+
                                        DisplayUtil.dpToPx(context,20.0F)+"dip2px------");
                                // Shows the bitmap at the marker's position with a y offset of
                                // -100; clicking the window hides it again.
                                InfoWindow mInfoWindow = new InfoWindow(bitmap, marker.getPosition(), -100,
                                        new InfoWindow.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick() {
                                        baiduMap.hideInfoWindow();
                                    }
                                });
                                baiduMap.showInfoWindow(mInfoWindow);

                            } catch (Exception e) {
                             LogUtil.logError(""+e.getMessage());
                            }

                            return false;
                        }
                    });
                } else {
                    ToastUtil.showMessage(context, "加载失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Volley errors surface as a toast built by getErrorMessage, and then the loading
                // dialog closes.
                ToastUtil.showMessage(context, getErrorMessage(volleyError));
                dismissLoadingDialog();

            }
        });
        RequestManager.getInstance(context).addRequest(request);
    }

}
