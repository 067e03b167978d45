/*
 * Stand-in for the Baidu map SDK's Marker, which is not served: a marker on the map, as its
 * MarkerOptions made it.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker {

    private final int period;
    private final LatLng position;
    private final BitmapDescriptor icon;

    Marker(MarkerOptions options) {
        this.period = options.period;
        this.position = options.position;
        this.icon = options.icon;
    }

    public int getPeriod() {
        return period;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
