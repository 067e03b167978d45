/*
 * Checks the system location switch through the platform LocationManager, not the app's own
 * interface of that name.
 */
package com.lannovia.yuanli_android.util.permission;

import android.content.Context;
import android.location.LocationManager;

/**
 * 系统定位开关
 */
public class LocationUtil {

    /**
     * GPS或网络定位任一开启即为可用
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on counts as enabled, so only network location still returns true.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
