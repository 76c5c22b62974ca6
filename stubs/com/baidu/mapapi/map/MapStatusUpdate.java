// Stand-in for Baidu Map SDK's MapStatusUpdate: the map status a move goes to.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
