/*
 * Stand-in for the Baidu map SDK's SDKInitializer, which is not served (the real SDK is native).
 * Nothing needs starting; it keeps the context and the coordinate type the app chose.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context appContext;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
