/*
 * Shows one location on a map and offers navigation to it. initView reads the address, title and a
 * "longitude,latitude" location string from the intent, parses the coordinates, then sets the
 * zoom, puts the point on the map's my-location layer and sets its display mode. The map view's
 * resume, pause and destroy are forwarded from the activity lifecycle. The navigate button builds
 * a route URI for the map app from the same coordinates.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppManager;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.util.ToastUtils;

/**
 * describe: 查看写字楼位置
 */

public class SeeLocationActivity extends BaseActivity {
    @BindView(R.id.bMapView)
    MapView mMapView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relative)
    RelativeLayout relative;

    private BaiduMap baiduMap;
    private String address;
    private double longitude, latitude;


    @Override
    public int getLayoutId() {
        return R.layout.activity_see_location;
    }

    @Override
    public void initView() {
        setTitle("查看位置");
        getSwipeBackLayout().setEnableGesture(false);
        Intent intent = getIntent();
        address = intent.getStringExtra("address");
        String title = intent.getStringExtra("title");
        String location = intent.getStringExtra("location");
        // The first part of the string is longitude and the second is latitude. For example,
        // "116.40,39.90" gives longitude 116.40 and latitude 39.90.
        String split[] = location.split(",");
        longitude = Double.parseDouble(split[0]);
        latitude = Double.parseDouble(split[1]);

        tvAddress.setText(address);
        tvTitle.setText(title);

        baiduMap = mMapView.getMap();
        // Sets the zoom first, then the location data, then the layer's display configuration.
        setZoomLevel();
        showMyLocation();
        configureLocationMode();
    }

    @Override
    public void initData() {

    }

    /**
     * 设置地图显示模式。
     */
    public void configureLocationMode() {
        // FOLLOWING mode with direction enabled and a custom marker icon. The two zeros are the
        // accuracy circle's fill and stroke colors.
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING,
                true,
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location),
                0, 0));
    }

    /**
     * 设置地图缩放级别。
     */
    public void setZoomLevel() {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(20.0f);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 在定位图层上显示目标位置。
     */
    public void showMyLocation() {
        // The my-location layer is enabled before data is set on it. It is fed the target's
        // coordinates, not the device's position.
        baiduMap.setMyLocationEnabled(true);
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(latitude)
                .longitude(longitude)
                .build();
        baiduMap.setMyLocationData(locData);
    }

    /**
     * 调起百度地图导航到目的地。
     *
     * @param context     上下文
     * @param latitude    目的地纬度
     * @param longitude   目的地经度
     * @param coord_type  坐标类型
     * @param mode        导航模式
     * @param application 来源
     */
    public void openBaiduNavigation
    (Context context, String latitude, String longitude, String coord_type, String mode,
     String application) {
        Intent intent = new Intent();
        // The destination is written as latitude then longitude, the reverse of the order in the
        // location extra. Each argument is joined into the query string as given.
        intent.setData(Uri.parse("baidumap://map/direction?destination=" + latitude + "," + longitude + "&coord_type=" + coord_type + "&mode=" + mode
                + "&src=" + application + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未安装百度地图");
        }
    }

    @Override
    protected void onDestroy() {
        // Turns off the location layer and destroys the map view before the base class tears the
        // activity down.
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @OnClick(R.id.navigate)
    public void onViewClicked() {
        // Passes the parsed coordinates back as strings, with the bd09ll coordinate type, riding
        // mode and the app's name as the source.
        openBaiduNavigation(this,
                String.valueOf(latitude),
                String.valueOf(longitude),
                "bd09ll",
                "riding",
                AppManager.getAppName(this));
    }
}
