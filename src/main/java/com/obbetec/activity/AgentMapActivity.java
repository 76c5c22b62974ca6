/*
 * Shows a map centered on the device's position. initMap creates a LocationClient with
 * high-accuracy mode, bd09ll coordinates, a 1000 ms interval and address lookup, registers
 * MyLocationListener and starts the client. Each fix moves the my-location marker; only the first
 * one animates the camera to zoom 18 and toasts either the address or an error text, depending on
 * the location type. Pause, resume and destroy are forwarded to the MapView, and onDestroy also
 * unregisters the listener and stops the client.
 */
package com.obbetec.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;

public class AgentMapActivity extends BaseActivity {
    /**
     * Only the back view is handled; it closes the activity.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
            }
        }
    };
    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * Cleared by the first fix, so later fixes, which arrive about every second, move the marker
     * without re-centering the camera.
     */
    private boolean firstLocate = true;
    public LocationClient locationClient;
    public BDLocationListener locationListener = new MyLocationListener();
    private LatLng currentLatLng;
    private ImageView backButton;

    /**
     * Calls setLocOption on locationClient, so it must run after the client is created, which is
     * the order initMap uses.
     */
    private void configLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll"); // 设置返回值的坐标类型。
        // With 1000 ms the client keeps delivering fixes about once a second while started, and
        // each one reaches onReceiveLocation.
        option.setScanSpan(1000); // 设置发起定位请求的间隔时间为1000ms
        option.setIsNeedAddress(true); //设置是否需要地址信息
        option.setOpenGps(true); // 设置是否使用gps
        option.setLocationNotify(true); // 设置是否当GPS有效时输出GPS结果
        option.setIsNeedLocationDescribe(true); //设置是否需要位置语义化结果
        option.setIsNeedLocationPoiList(true); //设置是否需要POI结果
        option.setIgnoreKillProcess(false); //设置是否在stop的时候杀死定位进程
        option.setOpenGps(true); //设置是否开启Gps定位
        option.SetIgnoreCacheException(false); //设置是否收集CRASH信息
        option.setEnableSimulateGps(false); //设置是否需要过滤模拟定位结果
        locationClient.setLocOption(option);
    }

    /**
     * The map and its my-location layer are set up before the client starts, because the listener
     * writes into baiduMap. requestLocation asks for a fix right after start.
     */
    private void initMap() {
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(getApplicationContext());
        configLocationOption();
        locationClient.registerLocationListener(locationListener);
        locationClient.start();
        locationClient.requestLocation();
    }

    private void findViews() {
        mapView = (MapView) findViewById(R.id.map_view);
        backButton = (ImageView) findViewById(R.id.back);
    }

    protected void bindListeners() {
        backButton.setOnClickListener(backClickListener);
    }

    /**
     * findViews must run first because initMap reads mapView.
     */
    protected void initData() {
        findViews();
        initMap();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_map);
        SDKInitializer.initialize(getApplicationContext());
        initData();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before the client stops, so no fix reaches baiduMap during
        // teardown; the MapView is destroyed last.
        super.onDestroy();
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the MapView; onResume below forwards the resume the same way.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Refreshed on every fix, not just the first one.
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The accuracy circle uses the fix's radius, and the direction is always 100.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            if (firstLocate) {
                firstLocate = false;
                // The camera targets this fix's coordinates at zoom 18.0.
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // GPS, network and offline fixes toast the address; server, network and criteria
                // errors toast a fixed message. Any other type shows no toast, but the camera has
                // already moved.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    //当前为GPS定位结果
                    Toast.makeText(AgentMapActivity.this, location.getAddrStr(),
                            Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    //当前为网络定位结果
                    Toast.makeText(AgentMapActivity.this, location.getAddrStr(),
                            Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    //当前为离线定位结果
                    Toast.makeText(AgentMapActivity.this, location.getAddrStr(),
                            Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(AgentMapActivity.this, "服务器错误，请检查", Toast.LENGTH_SHORT)
                            .show();
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Toast.makeText(AgentMapActivity.this, "网络错误，请检查",
                            Toast.LENGTH_SHORT).show();
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Toast.makeText(AgentMapActivity.this, "手机模式错误，请检查是否飞行",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
