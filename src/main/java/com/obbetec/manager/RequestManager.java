/*
 * Singleton around one Volley RequestQueue backed by a 1 MB disk cache and an
 * HttpURLConnection-based network stack, started as soon as it is built. addRequest enqueues a
 * request, tags it with its URL and records that URL in a list.
 */
package com.obbetec.manager;

import android.content.Context;

import com.orhanobut.logger.Logger;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.obbetec.util.PhoneUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 网络请求队列管理
 *
 */
public class RequestManager {

    private RequestQueue requestQueue;
    private static RequestManager instance;

    private final List<String> requestUrls = new ArrayList<String>();

    private RequestManager(Context context) {
        context.getApplicationContext();
        requestQueue = getRequestQueue();
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The cache root comes from PhoneUtils.getCachePath, and the directory is created when
            // absent.
            File rootCache = new File(PhoneUtils.getCachePath());
            if (!rootCache.exists()) {
                try {
                    rootCache.mkdirs();
                } catch (Exception e) {
                    Logger.d(e.getMessage(), new Object[0]);
                }
            }

            // 1024 * 1024 bytes, a 1 MB cap on cached responses.
            DiskBasedCache cache = new DiskBasedCache(rootCache, 1024 * 1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            requestQueue = new RequestQueue(cache, network);
            // Starts the dispatcher threads; queued requests do not run until then.
            requestQueue.start();
        }

        return requestQueue;
    }

    public <T> void addRequest(Request<T> request) {
        getRequestQueue().add(request);
        // Using the URL as the tag lets RequestQueue.cancelAll with that URL match this request.
        request.setTag(request.getUrl());
        addUrl(request.getUrl());
    }

    private void addUrl(String url) {
        // Locks the list so concurrent addRequest calls do not corrupt it.
        synchronized (requestUrls) {
            requestUrls.add(url);
        }
    }
}
