/*
 * Shows charging stations near the user on a Baidu map. The view setup turns on my-location
 * display and starts a LocationClient. Each location fix asks NearbyPresenter for stations around
 * that point and updates the user's marker. The result arrives in showItem, which drops one marker
 * per station and fills a bottom panel with the first station. Tapping a marker switches the panel
 * to that station, and the navigation button hands the selected station to the Baidu Maps app. The
 * GeoCoder kept in a field fills the address line asynchronously each time a station is shown.
 */
package com.lannovia.yuanli_android.ui.mine.nearby;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppManager;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.mine.NearbyBean;
import com.lannovia.yuanli_android.presenter.home.NearbyPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;

import java.util.List;

/**
 * 附近站点
 */
public class NearbyStationsActivity extends BaseActivity implements ItemCallback<NearbyBean> {
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.relative)
    RelativeLayout relative;
    private NearbyPresenter presenter;
    private LocationClient locationClient;
    // 地图相关
    private BaiduMap baiduMap;
    // 地理编码相关
    private GeoCoder geoCoder;
    /**
     * Station list from the latest showItem call; marker period n maps to stations.get(n - 1). It
     * is null until showItem runs.
     */
    private List<NearbyBean.Info> stations;
    /**
     * Index into stations of the station shown in the panel. It stays 0 (the first station) until
     * a marker is tapped, and the navigation button uses it.
     */
    private int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_stations;
    }

    @Override
    public void initData() {
        presenter = new NearbyPresenter(this);

        // Only reverse geocoding is requested, so the forward callback is left empty. The reverse
        // result writes a semantic description of the place into the address line; a null or
        // failed result leaves the previous text.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult != null && reverseGeoCodeResult
                        .error == SearchResult.ERRORNO.NO_ERROR) {
                    tvAddress.setText(reverseGeoCodeResult.getSematicDescription());
                }
            }
        };
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(listener);
    }

    @Override
    public void initView() {
        setTitle("附近站点");
        // 关闭手势返回
        getSwipeBackLayout().setEnableGesture(false);
        // Closed in showItem, which runs only after a location fix has triggered loadNearby.
        showLoading();
        // The map must be fetched before the zoom, location style and location start, since all
        // three act on baiduMap.
        baiduMap = mMapView.getMap();
        setMapZoom();
        setLocationConfig();
        startLocation();

        // A tap on any station marker goes to onMarkerClick, which relies on the period values set
        // in showItem.
        baiduMap.setOnMarkerClickListener(this::onMarkerClick);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * 设置地图定位图标和样式
     */
    public void setLocationConfig() {
        // FOLLOWING mode keeps the map centred on the user as new location data arrives, and true
        // shows the direction arrow. The two zeros are the accuracy circle's fill and stroke
        // colours, and ARGB 0 is fully transparent.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location);
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING, true, icon, 0, 0);

        baiduMap.setMyLocationConfiguration(configuration);
    }

    @Override
    public void showItem(NearbyBean nearbyBean) {
        // Loading is dismissed before the empty check, so it also closes when no stations come
        // back; in that case no markers are added and the panel stays hidden.
        dismissLoading();
        // 添加站点Marker
        stations = nearbyBean.getInfo();
        if (stations == null || stations.isEmpty()) {
            return;
        }
        for (int i = 0; i < stations.size(); i++) {
            // period(i + 1) tags each marker with its 1-based list position, which onMarkerClick
            // turns back into an index; for example, the third station gets period 3 and maps to
            // index 2. The lat/lng strings are parsed with Double.parseDouble, so a non-numeric
            // value throws NumberFormatException.
            MarkerOptions markerOptions = new MarkerOptions()
                    .period(i + 1)
                    .position(new LatLng(Double.parseDouble(stations.get(i).getLat()),
                            Double.parseDouble(stations.get(i).getLng())))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_station));
            baiduMap.addOverlay(markerOptions);
        }

        // 默认展示第一个站点信息
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(
                        Double.parseDouble(stations.get(0).getLat()),
                        Double.parseDouble(stations.get(0).getLng()))));
        // The panel's counts show at once, while the address line fills in only when the
        // reverse-geocode callback above returns.
        showStationInfo(stations.get(0));
        relative.setVisibility(View.VISIBLE);
    }

    /**
     * 设置地图初始化相关项
     */
    public void setMapZoom() {
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom level 20 is applied once, before any location data arrives.
        builder.zoom(20.0f);
        // 设置显示大小
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        baiduMap.setMyLocationEnabled(true);
        // 定位初始化
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        // 打开GPS
        option.setOpenGps(true);
        // bd09ll matches the Baidu map's own coordinates, so fixes are plotted without conversion;
        // the navigation request uses the same type.
        option.setCoorType("bd09ll");
        // 设置定位参数
        locationClient.setLocOption(option);
        LocationReceiver receiver = new LocationReceiver();
        locationClient.registerLocationListener(receiver);
        locationClient.start();
    }

    /**
     * 百度导航
     */
    public void openBaiduNavigation(Context context, String longitude,
                                    String latitude, String coordinateType,
                                    String mode, String appName) {
        Intent intent = new Intent();
        // The URI puts the destination as latitude,longitude, the reverse of the parameter order,
        // followed by coordinate type, travel mode and source app name. If no app can handle the
        // intent, startActivity throws ActivityNotFoundException, which is shown as a toast.
        intent.setData(Uri.parse("baidumap://map/direction?"
                + "destination="
                + latitude
                + ","
                + longitude
                + "&" + "coord_type=" + coordinateType
                + "&mode="
                + mode
                + "&src="
                + appName
                + "#Intent;" + "scheme=bdapp;"
                + "package=com.baidu.BaiduMap;" + "end"));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未安装百度地图");
        }
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        locationClient.stop();
        geoCoder.destroy();
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView must receive the activity's pause and resume events to suspend and restart
        // its rendering.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @OnClick(R.id.tv_navigation)
    public void onViewClicked() {
        // Navigates in riding mode to the station at selectedIndex, so stations must already have
        // been loaded by showItem.
        openBaiduNavigation(this, stations.get(selectedIndex).getLng(),
                stations.get(selectedIndex).getLat(), "bd09ll",
                "riding", AppManager.getAppName(this));
    }

    private boolean onMarkerClick(Marker marker) {
        // The period is converted back to a 0-based index and saved, so a later navigation tap
        // targets this station.
        selectedIndex = marker.getPeriod() - 1;
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(marker.getPosition()));
        showStationInfo(stations.get(marker.getPeriod() - 1));
        return false;
    }

    private void showStationInfo(NearbyBean.Info station) {
        // %d needs an integral value, so getFixing_num must return an integer type or format
        // throws. The distance is shown with an "m" suffix as received.
        tvNum.setText(String.format("充电桩：%d", station.getFixing_num()));
        tvFree.setText(String.valueOf(station.getPort()));
        tvDistance.setText(String.format("%sm", station.getDistance()));
    }

    /**
     * 定位回调监听
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix arriving after onDestroy finds mMapView null and is dropped. Each accepted fix
            // issues a loadNearby request for that position.
            if (location != null && mMapView != null) {
                presenter.loadNearby(location.getLongitude(), location.getLatitude());
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                baiduMap.setMyLocationData(locData);
            }
        }
    }
}
