// Stand-in for Baidu Map SDK's OverlayOptions: base of the options an overlay is built from.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;

    /** Builds the overlay these options describe; BaiduMap.addOverlay adds it. */
    Overlay newOverlay() {
        return new Overlay();
    }
}
