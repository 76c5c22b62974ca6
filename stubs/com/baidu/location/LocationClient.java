// Stand-in for Baidu Location SDK's LocationClient: reports the platform's last known location
// (GPS provider, then network) to its listeners on the main thread, once after start() and each
// requestLocation(), and again every scan span while started when the span is 1000 ms or more.
// With no known location the result has locType 62 and no coordinates. When the option asks for
// an address it comes from the platform's android.location.Geocoder (the one that
// GeoCoder.platformGeocoder keeps, so that a test can set its answers), or is the coordinates as
// text if the geocoder has none. Coordinates are passed on as they are (no bd09 conversion).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.geocode.GeoCoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            report();
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    private final Runnable once = new Runnable() {
        @Override
        public void run() {
            report();
        }
    };

    public LocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(scan);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
        handler.removeCallbacks(once);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more fix; returns 0 when queued, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(once);
        return 0;
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation result = locate();
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(result);
        }
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        result.locType = BDLocation.TypeGpsLocation;
        Location fix = lastKnown(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            result.locType = BDLocation.TypeNetWorkLocation;
            fix = lastKnown(LocationManager.NETWORK_PROVIDER);
        }
        if (fix == null) {
            result.locType = BDLocation.TypeCriteriaException;
            return result;
        }
        result.setLatitude(fix.getLatitude());
        result.setLongitude(fix.getLongitude());
        result.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(fix.getTime()));
        result.hasRadius = fix.hasAccuracy();
        result.radius = fix.getAccuracy();
        if (result.locType == BDLocation.TypeGpsLocation && fix.hasAccuracy()) {
            result.gpsAccuracyStatus = fix.getAccuracy() <= 10 ? 1 : fix.getAccuracy() <= 50 ? 2 : 3;
        }
        if (option.needAddress) {
            try {
                List<android.location.Address> found = GeoCoder.platformGeocoder(context)
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    android.location.Address a = found.get(0);
                    result.addrStr = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                    result.address = new Address(a.getThoroughfare());
                }
            } catch (Exception e) {
                // no geocoder answer
            }
            if (result.addrStr == null || result.addrStr.isEmpty()) {
                // No address service: the address is the fix's own coordinates.
                result.addrStr = String.format(Locale.US, "%.6f,%.6f", fix.getLatitude(), fix.getLongitude());
            }
        }
        return result;
    }

    private Location lastKnown(String provider) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return manager == null ? null : manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
