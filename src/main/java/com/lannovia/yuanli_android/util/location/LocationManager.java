package com.lannovia.yuanli_android.util.location;

/**
 * 定位服务
 * <p>
 * The application's one location service; screens attach a {@link LocationHelper} to it.
 */
public interface LocationManager {

    void registerListener(LocationHelper listener);

    void unregisterListener(LocationHelper listener);

    void start();

    void stop();
}
