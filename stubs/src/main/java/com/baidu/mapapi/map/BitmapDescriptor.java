/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor, which is not served: names the drawable
 * resource an icon is made from.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
