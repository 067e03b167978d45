/*
 * Stand-in for the Baidu map SDK's MarkerOptions, which is not served: position, icon and period
 * (a number the app stores on each marker) of a marker to add.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions {

    int period;
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
