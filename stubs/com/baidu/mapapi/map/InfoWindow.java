// Stand-in for Baidu Map SDK's InfoWindow: an image shown above a map position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    private final BitmapDescriptor bitmapDescriptor;
    private final LatLng position;
    private final int yOffset;
    private final OnInfoWindowClickListener listener;

    public InfoWindow(BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset,
                      OnInfoWindowClickListener listener) {
        this.bitmapDescriptor = bitmapDescriptor;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    public LatLng getPosition() {
        return position;
    }

    /** A tap on the window: hands it to its click listener (stand-in accessor). */
    public void performClick() {
        if (listener != null) {
            listener.onInfoWindowClick();
        }
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
