package com.obbetec.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {
    private LocationCallback callback;
    private LocationClient locationClient;

    public void setCallback(LocationCallback callback) {
        if (this.callback == null)
            this.callback = callback;
    }

    public void startLocation(Context context) {
        if (locationClient == null) {
            locationClient = new LocationClient(context);
        }
        BDAbstractLocationListener listener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                callback.onLocationReceived(bdLocation);
                locationClient.stop();
            }
        };
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setWifiCacheTimeOut(300000);
        option.setEnableSimulateGps(false);
        option.setIsNeedLocationPoiList(true);
        option.setIsNeedAddress(true);

        locationClient.setLocOption(option);
        locationClient.registerLocationListener(listener);
        locationClient.start();
    }

    public interface LocationCallback {
        void onLocationReceived(BDLocation bdLocation);
    }
}
