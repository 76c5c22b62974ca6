/*
 * Shows one coordinate on a Baidu map. initData reads lat and lng from the starting intent,
 * optionally converts them from SuperMap coordinates, centres the map there at zoom 18 and adds a
 * draggable marker. onCreate binds the MapView before initData, and the lifecycle overrides
 * forward pause, resume and destroy to it.
 */
package com.obbetec.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.util.CoordinateUtil;
import com.obbetec.util.StatusBarUtil;

public class MapActivity extends BaseActivity {

    @Bind(R.id.mapView)
    MapView mapView;
    private BaiduMap baiduMap;
    private double latitude;
    private double longitude;

    private LatLng latLng;

    private boolean superMapEnabled = false;

    @Override
    protected void initData() {
        latitude = getIntent().getDoubleExtra("lat", 0);
        longitude = getIntent().getDoubleExtra("lng", 0);
        // A missing extra defaults to 0, so a zero in either coordinate closes the screen; the
        // return is needed because finish does not stop the rest of the setup.
        if (latitude == 0 || longitude == 0) {
            showToastOnUiThread("暂无坐标");
            finish();
            return;
        }
        superMapEnabled = getIntent().getBooleanExtra("isSuperMap", false);

        if (superMapEnabled) {
            // The converted pair is read back as latitude from index 0 and longitude from index 1.
            double[] doubles = CoordinateUtil.convertFromSuperMap(latitude, longitude);
            latitude = doubles[0];
            longitude = doubles[1];
        }

        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);

        mapView.showScaleControl(false);

        View child = mapView.getChildAt(2);
        // The MapView's child at index 2 gets bottom padding equal to the map_scale_height
        // dimension.
        child.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.map_scale_height));

        if (latitude != 0 && longitude != 0) {
            latLng = new LatLng(latitude, longitude);
            //设定中心点和缩放比例
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(18.0f);
            // The zoom-18 status is applied through animateMapStatus, so the map moves to the
            // point with an animation.
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

        //定义Maker坐标点
        //构建Marker图标
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .draggable(true)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.maker_bg));
        baiduMap.addOverlay(option);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        showBackButton();
        setSubtitle("坐标位置");
        StatusBarUtil.setStatusBarColor(this, R.color.white, true, false);
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
