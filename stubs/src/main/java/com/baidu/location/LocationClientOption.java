/*
 * Stand-in for the Baidu location SDK's LocationClientOption, which is not served: whether GPS
 * is used, which coordinate type fixes are given in, and whether fixes carry the address names.
 */
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    String coorType;
    boolean needAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
