package com.lannovia.yuanli_android.util.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * 定位结果监听
 * <p>
 * A fix with a city is passed on with its province, city and district names; any other result
 * counts as a failed location.
 */
public class LocationHelper extends BDAbstractLocationListener {

    private LocationCallback locationCallback;

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (locationCallback == null) {
            return;
        }
        if (location != null && location.getCity() != null) {
            locationCallback.onReceiveLocation(location, location.getProvince(), location.getCity(),
                    location.getDistrict());
        } else {
            locationCallback.onLocationFailed();
        }
    }

    public interface LocationCallback {
        /**
         * @param cityName        省（直辖市）名称
         * @param defaultCityName 城市名称
         * @param districtName    区县名称
         */
        void onReceiveLocation(BDLocation location, String cityName, String defaultCityName, String districtName);

        void onLocationFailed();
    }
}
