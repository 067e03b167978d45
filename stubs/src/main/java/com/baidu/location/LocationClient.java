/*
 * Stand-in for the Baidu location SDK's LocationClient, which is not served (the real one uses
 * native code and the device's radios). The position is a setting: system properties
 * yuanli.location.lat and yuanli.location.lng (numbers, taken as given in the requested
 * coordinate type), optional yuanli.location.radius and, when the option asks for the address,
 * yuanli.location.province, .city and .district. Each start() reports one fix to the registered
 * listeners, later on the main thread; without both lat and lng there is no fix and the
 * listeners are given null (the app's listeners treat null as a failed location).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        mainHandler.post(this::reportFix);
    }

    public void stop() {
        started = false;
    }

    private void reportFix() {
        if (!started) {
            return;
        }
        BDLocation fix = readFix(option.needAddress);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }

    private static BDLocation readFix(boolean withAddress) {
        Double lat = number(System.getProperty("yuanli.location.lat"));
        Double lng = number(System.getProperty("yuanli.location.lng"));
        if (lat == null || lng == null) {
            return null;
        }
        Double radius = number(System.getProperty("yuanli.location.radius"));
        return new BDLocation(lat, lng, radius == null ? 0f : radius.floatValue(), 0f,
                withAddress ? System.getProperty("yuanli.location.province") : null,
                withAddress ? System.getProperty("yuanli.location.city") : null,
                withAddress ? System.getProperty("yuanli.location.district") : null);
    }

    private static Double number(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
