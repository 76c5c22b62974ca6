/*
 * Shows a Baidu map centred on the "lat"/"lng" Intent extras and turns the map centre into an
 * address by reverse geocoding. onCreate runs initViews, which reads "isEditing" and shows or
 * hides the confirm bar, and then initData, which checks the coordinates, wires the listeners,
 * zooms to 18 and sends the first reverse-geocode query. Whenever the map stops moving,
 * onMapStatusChangeFinish queries the new centre. onGetReverseGeoCodeResult stores the address and
 * coordinates in the selected* fields, and the confirm click returns them to the caller with
 * RESULT_OK. A second path starts the location client with a permission request, and its
 * LocationListener moves the map to the device fix and queries that point.
 */
package com.obbetec.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.view.MessageDialog;

public class MapSearchActivity extends BaseActivity implements View.OnClickListener, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {
    private ImageView backButton;
    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * Created in initData and released in onDestroy; onMapStatusChangeFinish and both location
     * paths send their queries through it.
     */
    private GeoCoder geoCoder = null;
    /**
     * Last point sent for reverse geocoding; the values returned to the caller come from
     * selectedLat/selectedLng instead.
     */
    private LatLng selectedLatLng;
    private String selectedAddress;
    /**
     * Filled only by a successful reverse-geocode result, so they stay 0 and selectedAddress stays
     * null until one arrives.
     */
    private double selectedLat, selectedLng;
    private TextView confirmButton;
    public LocationListener locationListener;
    /**
     * Only created in the location branch of initData, which is why onStop checks it for null.
     */
    public LocationClient locationClient;
    private TextView addressText;
    private LinearLayout bottomLayout;
    /**
     * Zero doubles as "no coordinate": getDoubleExtra falls back to 0 when the extra is absent.
     */
    private double initialLat = 0;
    private double initialLng = 0;
    private boolean isEditing;

    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置定位模式
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // The listener also stops the client after its first callback, so only one fix is used.
        option.setScanSpan(0);
        option.setIsNeedAddress(true);//设置需要地址信息
        locationClient.setLocOption(option);
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.back_button);
        mapView = (MapView) findViewById(R.id.bmapView);
        addressText = (TextView) findViewById(R.id.address_text);
        confirmButton = (TextView) findViewById(R.id.tv_commit);
        // Read here rather than in initData because it decides the bottom bar's visibility before
        // any data loads.
        isEditing = getIntent().getBooleanExtra("isEditing", false);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        if (isEditing) {
            bottomLayout.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
        }
    }

    private void startLocating() {
        showLoadingWithMessage("定位中...");
        locationClient.start();
    }

    /**
     * The dialog has no cancel button, so its only action is to open this app's details page in
     * system settings, where the location permission can be granted.
     */
    public void showPermissionDialog(String str) {// 提示框
        MessageDialog messageDialog = new MessageDialog(MapSearchActivity.this, R.style.Transparent);
        messageDialog.setMessage(str);
        messageDialog.hideCancelButton();
        messageDialog.setOnConfirmListener(new MessageDialog.OnConfirmListener() {
            @Override
            public void onConfirm(MessageDialog dialog, View view) {
                dialog.dismiss();
                Intent localIntent = new Intent();
                // Adds a new-task flag to the settings Intent.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
            }
        });
        messageDialog.show();
    }

    protected void initData() {
        initialLat = getIntent().getDoubleExtra("lat", 0);
        initialLng = getIntent().getDoubleExtra("lng", 0);
        // Either coordinate being 0 ends the screen: lat=39.9 with lng absent reads lng=0, shows
        // the toast and finishes before any map setup.
        if (initialLat == 0 || initialLng == 0) {
            showToastOnUiThread("暂无坐标");
            finish();
            return;
        }
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        baiduMap = mapView.getMap(); //获取地图
        baiduMap.setMyLocationEnabled(true); //开启图层定位
        baiduMap.setOnMapStatusChangeListener(this);
        mapView.showScaleControl(false);
        mapView.getChildAt(2).setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.y80px));  //给地图的第三个子控件设置底部内边距
        // 创建一个 GeoCoder 实例并传入 OnGetGeoCoderResultListener 监听器
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);

        if (initialLat != 0 && initialLng != 0) {
            selectedLatLng = new LatLng(initialLat, initialLng);//纬度，经度
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(selectedLatLng).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            // 以某个坐标为中心生成一个反地理编码查询条件
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(selectedLatLng));
        } else {
            //声明LocationClient类
            locationClient = new LocationClient(getApplicationContext());
            //注册监听函数
            locationListener = new LocationListener();
            locationClient.registerLocationListener(locationListener);
            //权限处理
            boolean hasPermission = checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            boolean hasPermission2 = checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (hasPermission && hasPermission2) {
                startLocating();
            } else {
                // Request code 100 is the value onRequestPermissionsResult matches to start
                // locating.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
            }
            setLocationOption();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.tv_commit:
                Intent intent = new Intent();
                // Sends whatever the last successful geocode stored; if none has arrived yet, the
                // address is null and both coordinates are 0.
                intent.putExtra("address", selectedAddress);
                intent.putExtra("lat", selectedLat);
                intent.putExtra("lng", selectedLng);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);
        StatusBarUtil.setStatusBarStyle(this, R.color.white, true, false);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown, and the geocoder after it.
        mapView.onDestroy();
        super.onDestroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // On a failed or empty result the previous selection is kept, so a later confirm returns
        // the last address that did resolve.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToastOnUiThread("抱歉，未能找到结果");
            return;
        }
        selectedAddress = result.getAddress();
        // The coordinates come from the geocoder's result rather than from the queried map centre.
        selectedLat = result.getLocation().latitude;
        selectedLng = result.getLocation().longitude;
        addressText.setText(result.getAddress());
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // The centre after a pan or zoom becomes the new query point; its result overwrites the
        // selection asynchronously.
        selectedLatLng = mapStatus.target;
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(selectedLatLng));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // grantResults[0] is ACCESS_FINE_LOCATION, the first permission in the request made
            // from initData.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocating();
            } else {
                showPermissionDialog("请授权APP获取位置信息权限！");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStop() {
        // Stops any location request still running when the screen leaves the foreground.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onStop();
    }

    /**
     * 定位SDK监听函数
     */
    public class LocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The loading dialog from startLocating is closed on every callback, whether or not
            // the fix is usable.
            dismissLoadingDialog();
            // A fix is rejected if it is null, a server error, has a blank address, or has a
            // latitude or longitude equal to 0 or Double.MIN_VALUE.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError || StringUtils.isBlank(bdLocation.getAddrStr()) ||
                    bdLocation.getLatitude() == Double.MIN_VALUE || bdLocation.getLongitude() == Double.MIN_VALUE ||
                    bdLocation.getLatitude() == 0 || bdLocation.getLongitude() == 0) {
                // Only the server-error case gets a visible message; the other rejections are only
                // logged.
                if (bdLocation != null && bdLocation.getLocType() == BDLocation.TypeServerError) {
                    Toast.makeText(MapSearchActivity.this, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
                }
                Logger.d((Object) "百度定位失败");
                dismissLoadingDialog();
            } else {
                Logger.d((Object) ("latitude=" + bdLocation.getLatitude() + "|longitude=" + bdLocation.getLongitude() + "|address=" + bdLocation.getAddrStr()));
                selectedLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(selectedLatLng).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                // 以某个坐标为中心生成一个反地理编码查询条件
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(selectedLatLng));
            }
            // Stopping after the first callback keeps the client from delivering more fixes that
            // would move the map again.
            if (null != locationClient && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }
}
