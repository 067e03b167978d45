package com.lannovia.yuanli_android.util.helper;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lannovia.yuanli_android.util.location.LocationHelper;
import com.lannovia.yuanli_android.util.location.LocationManager;

/**
 * 应用级定位服务
 * <p>
 * One Baidu LocationClient for the whole app, asking for bd09ll fixes with address names.
 */
public class AppHelper implements LocationManager {

    private final LocationClient locationClient;

    public AppHelper(Context context) {
        locationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // City and district names are only filled in when the address is asked for.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    @Override
    public void registerListener(LocationHelper listener) {
        locationClient.registerLocationListener(listener);
    }

    @Override
    public void unregisterListener(LocationHelper listener) {
        locationClient.unRegisterLocationListener(listener);
    }

    @Override
    public void start() {
        locationClient.start();
    }

    @Override
    public void stop() {
        locationClient.stop();
    }
}
