/*
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener, which is not served: what a
 * LocationClient reports each fix to.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
