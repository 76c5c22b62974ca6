/*
 * Helpers around a Baidu map instance. They place markers that carry a Bundle of extra data, point
 * the camera at a centre and zoom, judge whether a location fix is usable, and open MapActivity
 * with coordinates. The init methods move the camera first, then optionally add a location marker
 * at the same centre.
 */
package com.obbetec.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.obbetec.MyApplication;
import com.obbetec.R;
import com.obbetec.activity.MapActivity;

public class MapUtils {
    /**
     * 在地图上添加带属性信息的标志物
     */
    public static void addMarkerWithInfo(BaiduMap baiduMap, LatLng latLng, Bundle bundle){
        //在地图上标出该人位置
        baiduMap.addOverlay(new MarkerOptions()
                .position(latLng)
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_riyongzhi))
                .extraInfo(bundle));
    }
    /**
     * Only type 1 selects an icon resource; for any other type, resId stays 0.
     */
    public static void addMarkerWithInfoByType(BaiduMap baiduMap, LatLng latLng, Bundle bundle,int type){
        int resId=0;
        switch (type){
            case 1:
                resId=R.drawable.icon_dengjizhong;break;
        }
        baiduMap.addOverlay(new MarkerOptions()
                .position(latLng)
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromResource(resId))
                .extraInfo(bundle));
    }
    public static void initMap(BaiduMap baiduMap, LatLng center, boolean hasMarker){
        // Both coordinates equal to Double.MIN_VALUE mark a fix that was never filled in, so a
        // fixed default coordinate is used instead and a weak-signal toast is shown.
        if (center.latitude==Double.MIN_VALUE&&center.longitude==Double.MIN_VALUE){
            center = new LatLng(41.8086447835,123.432790922);
            ToastUtil.showToast(MyApplication.appContext,"手机信号弱，请稍后重试");
        }
        try{
            CircleOptions options=new CircleOptions();
            options.center(center);
            options.fillColor(R.color.color13a3e2_50p);
            // Zoom 19 gives a close street-level view; if setting the status throws, the error is
            // only logged and the marker below is still added.
            baiduMap.setMapStatus(
                    MapStatusUpdateFactory.newMapStatus(
                            new MapStatus.Builder().target(center).zoom(19f).build()));
        }catch (Exception e){
            LogUtil.logError("地图初始化错误"+e.getMessage());
        }
        //標誌物
        if (hasMarker){
            OverlayOptions option;
            option = new MarkerOptions()
                    .position(center)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location));
            baiduMap.addOverlay(option);
        }

    }
    /**
     * Same flow as initMap, but with a caller-chosen zoom and no substitution for the
     * Double.MIN_VALUE fix.
     */
    public static void initMapWithZoom(BaiduMap baiduMap, LatLng center, boolean hasMarker,int zoom){

        try{
            CircleOptions options=new CircleOptions();
            options.center(center);
            options.fillColor(R.color.color13a3e2_50p);
            baiduMap.setMapStatus(
                    MapStatusUpdateFactory.newMapStatus(
                            new MapStatus.Builder().target(center).zoom(zoom).build()));
        }catch (Exception e){
            LogUtil.logError("地图初始化错误"+e.getMessage());
        }
        //標誌物
        if (hasMarker){
            OverlayOptions option;
            option = new MarkerOptions()
                    .position(center)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location));
            baiduMap.addOverlay(option);
        }

    }
    public static void initDefaultMap(BaiduMap baiduMap){
        try{
            // Uses the same fixed coordinate as initMap's fallback, at zoom 15, which shows a
            // wider area than 19.
            baiduMap.setMapStatus(
                    MapStatusUpdateFactory.newMapStatus(
                            new MapStatus.Builder()
                                    .target(new LatLng(41.8086447835,123.432790922))
                                    .zoom(15f).build()));
        }catch (Exception e){
            LogUtil.logError("地图初始化错误"+e.getMessage());
        }
    }
    public static void moveToLocation(BaiduMap baiduMap, LatLng center){
        // No try/catch here, so any exception from the map reaches the caller.
        baiduMap.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                        new MapStatus.Builder().target(center).zoom(19f).build()));
    }

    public static boolean isInvalidLocation(BDLocation location) {
        // Treats a server-error type, or either coordinate equal to Double.MIN_VALUE or exactly 0,
        // as unusable, so a fix lying exactly on the equator or the prime meridian is also
        // rejected.
        return location == null ||
                location.getLocType() == BDLocation.TypeServerError ||
                location.getLatitude() == Double.MIN_VALUE ||
                location.getLongitude() == Double.MIN_VALUE||
                location.getLatitude() == 0 ||
                location.getLongitude() ==0;
    }

    public static void openMapActivity(Context context,String X,String Y,boolean isSupermap){
        // X is passed as latitude and Y as longitude; non-empty text that is not a number makes
        // parseDouble throw to the caller.
        if (!StringUtils.isEmpty(X)&&!StringUtils.isEmpty(Y)){
            context.startActivity(new Intent(context, MapActivity.class)
                    .putExtra("lat",Double.parseDouble(X))
                    .putExtra("lng",Double.parseDouble(Y))
                    .putExtra("isSuperMap",isSupermap));
        }else{
            ToastUtil.showToast(context,"暂无坐标，无法显示");
        }

    }
}
