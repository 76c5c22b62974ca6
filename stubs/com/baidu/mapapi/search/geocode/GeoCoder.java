// Stand-in for Baidu Map SDK's GeoCoder: reverse geocoding through the platform's
// android.location.Geocoder (one for the context given to SDKInitializer). When there is no context
// or no address, the listener gets RESULT_NOT_FOUND. Results arrive on the main thread.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class GeoCoder {
    private static Context platformContext;
    private static Geocoder platformGeocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ReverseGeoCodeResult result = new ReverseGeoCodeResult(
                        SearchResult.ERRORNO.RESULT_NOT_FOUND, null, option.location);
                Context context = SDKInitializer.getContext();
                if (context != null) {
                    try {
                        List<Address> found = platformGeocoder(context).getFromLocation(
                                option.location.latitude, option.location.longitude, 1);
                        if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR,
                                    found.get(0).getAddressLine(0), option.location);
                        }
                    } catch (Exception e) {
                        // no geocoder answer: not found
                    }
                }
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /**
     * The platform geocoder that answers for the given context, one for the latest context (stand-in accessor: a
     * test sets its answers through it).
     */
    public static synchronized Geocoder platformGeocoder(Context context) {
        if (platformGeocoder == null || platformContext != context) {
            platformContext = context;
            platformGeocoder = new Geocoder(context);
        }
        return platformGeocoder;
    }

    public void destroy() {
        listener = null;
    }
}
