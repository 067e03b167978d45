/*
 * Lets the user pick a park (小区) from a searchable list that starts from the device's location. On
 * start it asks for location permission. A location fix fills province, city and district. A
 * denial, a failed fix or disabled system location instead runs the search with whichever of those
 * is already set. Each edit of the search box re-runs the search through ParkPresenter with the
 * trimmed text, and the results land in showList. Tapping a park asks DataPresenter to load data
 * for that park's id, and the string reply in showMessage closes the screen.
 */
package com.lannovia.yuanli_android.ui.home;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.home3.ParkPresenter;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.other.ParkBean;
import com.lannovia.yuanli_android.ui.home.adapter.ParkAdapter;
import com.lannovia.yuanli_android.util.location.LocationHelper;
import com.lannovia.yuanli_android.util.location.LocationManager;
import com.lannovia.yuanli_android.util.permission.LocationUtil;
import com.lannovia.yuanli_android.util.permission.PermissionUtil;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAreaActivity extends BaseActivity implements ListCallback<ParkBean>, StringCallback {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rv_park)
    RecyclerView rvPark;

    /**
     * Runs park searches; its list results come back through showList.
     */
    private ParkPresenter searchPresenter;
    /**
     * Loads data for a tapped park; its reply arrives in showMessage, or onFailure/onComplete when
     * it does not succeed.
     */
    private DataPresenter selectPresenter;
    private List<ParkBean> parks;
    private ParkAdapter parkAdapter;
    /**
     * Location-derived search filters: they stay null until a fix arrives, so searches made before
     * that go out without them.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Trimmed search text; null until the first edit, empty string once the box is cleared.
     */
    private String keyword;
    /**
     * The application-wide location client taken from MyApplication, so it outlives this screen
     * and has to be stopped and unregistered in onDestroy.
     */
    private LocationManager locationManager;
    private LocationHelper locationListener;
    /**
     * Set just before the system location settings page is opened, so onResume knows to retry
     * location when the user comes back.
     */
    private boolean needLocationSettings = false;

    @Override
    public void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarTextDark(this, false);

        searchPresenter = new ParkPresenter(this);
        selectPresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        // Shows the loading overlay, which stays until a search or park request reports back
        // through showList, onFailure, onComplete or showMessage.
        requestLocation();
        ivClose.setColorFilter(getResources().getColor(R.color.close_tint));

        parks = new ArrayList<>();
        rvPark.setLayoutManager(new LinearLayoutManager(this));
        parkAdapter = new ParkAdapter(parks);
        parkAdapter.showEmptyView(this, R.mipmap.empty_content, "暂无小区");
        rvPark.setAdapter(parkAdapter);
        parkAdapter.setOnItemClickListener((type, position, bean) -> onParkItemClick(type, position, bean));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed span and trims it, so every
                // keystroke searches the full text; e.g. "  abc " searches for "abc".
                keyword = editSearch.getText().toString().trim();
                searchParks();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onParkItemClick(View view, int position, ParkBean bean) {
        // The overlay is dismissed when the reply arrives in showMessage, onFailure or onComplete.
        showLoading();
        selectPresenter.loadCategory(bean.getId());
    }

    private void searchParks() {
        // Sends the current filters as they are, null ones included.
        searchPresenter.loadParks(province, city, district, keyword);
    }

    /**
     * 区域授权
     */
    private void requestLocation() {
        showLoading();
        PermissionUtil.requestPermissions(this, 1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                // Permission alone is not enough; the system location service must also be
                // switched on before a fix is requested.
                if (LocationUtil.isLocationEnabled(ChoiceAreaActivity.this)) {
                    needLocationSettings = false;
                    // 定位服务已开启，开始定位
                    locationManager = ((MyApplication) getApplication()).helper;
                    locationListener = new LocationHelper();
                    locationListener.setLocationCallback(new LocationHelper.LocationCallback() {
                        @Override
                        public void onReceiveLocation(BDLocation location, String cityName, String defaultCityName, String districtName) {
                            province = cityName;
                            city = defaultCityName;
                            district = districtName;

                            // Searches with the fresh location and then stops updates; the
                            // listener stays registered, so a later start() from the location
                            // button reports to it again.
                            searchParks();
                            locationManager.stop();
                        }

                        @Override
                        public void onLocationFailed() {
                            showLocationFailed();
                        }
                    });
                    locationManager.registerListener(locationListener);
                    locationManager.start();
                } else {
                    // 系统定位服务未开启 引导用户前往开启
                    searchParks();
                    BaseDialog baseDialog = new BaseDialog(ChoiceAreaActivity.this, R.mipmap.dialog_location, "定位失败", "手机定位服务未开启，无法获取到您的准确位置信息", "", "去开启", false);
                    // The "去开启" button takes the user to the system location settings.
                    baseDialog.setExtraListener(() -> openLocationSettings());
                    baseDialog.show();
                }
            }

            @Override
            public void onDenied(String[] deniedPermissions, boolean alwaysDenied) {
                // A denial falls back to a plain search and a hint dialog, the same as a failed
                // fix.
                showLocationFailed();
            }

            private void openLocationSettings() {
                // The flag is cleared only when a retry finds location enabled, so returning with
                // location still off shows the dialog again on each resume.
                needLocationSettings = true;

                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
    }

    private void showLocationFailed() {
        // The search still runs with whatever filters are set; the dialog then asks the user to
        // search by hand.
        searchParks();
        new BaseDialog(ChoiceAreaActivity.this, R.mipmap.dialog_location, "定位失败", "请手动搜索选择小区", "", "知道了", false).show();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        // The reply to a park tap closes this screen; the message text itself is not displayed.
        dismissLoading();
        onBackPressed();
    }

    @Override
    public void showList(List<ParkBean> list) {
        dismissLoading();
        // Refills the same list instance the adapter was built with, so notifyDataSetChanged picks
        // up the new items.
        parks.clear();
        parks.addAll(list);
        // The empty view is switched on only when a search returns no parks.
        if (parks.isEmpty()) {
            parkAdapter.setEmptyEnabled(true);
        }
        parkAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchPresenter.detachView(this);
        selectPresenter.detachView(this);
        // Null when location never started, e.g. permission denied or system location off.
        if (locationManager != null) {
            locationManager.stop();
            locationManager.unregisterListener(locationListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set by openLocationSettings; returning from the settings page re-runs the whole
        // permission and location check.
        if (needLocationSettings) {
            requestLocation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_area;
    }

    @OnClick({R.id.iv_close, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.tv_location:
                // Clearing the text fires onTextChanged, which re-runs the search with an empty
                // keyword before the location is refreshed.
                editSearch.setText("");

                // Reuses the location client if an earlier request got that far; otherwise goes
                // through the permission flow again.
                if (locationManager != null) {
                    locationManager.start();
                } else {
                    requestLocation();
                }
                break;
        }
    }
}
