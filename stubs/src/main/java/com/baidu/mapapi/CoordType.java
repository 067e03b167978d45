/*
 * Stand-in for the Baidu map SDK's CoordType, which is not served: the coordinate system name the
 * app hands to SDKInitializer.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
