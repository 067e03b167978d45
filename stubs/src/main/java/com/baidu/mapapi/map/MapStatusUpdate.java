/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate, which is not served: a change to a map's
 * status, made by MapStatusUpdateFactory.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
