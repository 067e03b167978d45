/*
 * Home screen: a pull-to-refresh list of industry items under a header holding a banner, a grid of
 * function shortcuts, a fixed news list and a horizontal row of apartments. Every onResume and
 * every pull-to-refresh reloads HomeDetailBean through HomeDetailPresenter; showItem refills the
 * shared lists in place and notifies their adapters, while onFailure ends the loading and refresh
 * states. Function ids map to target screens through customFunctions, and id 10 first makes a
 * DataPresenter call whose string reply opens the door-lock screen. Location is requested when
 * data is first set up, pauses for 48 hours after a non-permanent denial, and stores its result in
 * AppConstants.
 */
package com.lannovia.yuanli_android.ui.home;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.home3.HomeDetailPresenter;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;
import com.lannovia.yuanli_android.model.bean.home.CustomFunctionBean;
import com.lannovia.yuanli_android.model.bean.home.FunctionBean;
import com.lannovia.yuanli_android.model.bean.home.HomeDetailBean;
import com.lannovia.yuanli_android.model.bean.home.IndustryBean;
import com.lannovia.yuanli_android.model.bean.other.NameBean;
import com.lannovia.yuanli_android.ui.function.apartment.ApartmentListActivity;
import com.lannovia.yuanli_android.ui.function.car.CarActivity;
import com.lannovia.yuanli_android.ui.function.clean.CleanActivity;
import com.lannovia.yuanli_android.ui.function.company_water.CompanyWaterActivity;
import com.lannovia.yuanli_android.ui.function.company_water.DeliverWaterActivity;
import com.lannovia.yuanli_android.ui.function.electric.ElectricActivity;
import com.lannovia.yuanli_android.ui.function.floor.FloorDetailActivity;
import com.lannovia.yuanli_android.ui.function.floor.FloorListActivity;
import com.lannovia.yuanli_android.ui.function.hotel.HotelActivity;
import com.lannovia.yuanli_android.ui.function.industry.IndustryDetailActivity;
import com.lannovia.yuanli_android.ui.function.industry.IndustryListActivity;
import com.lannovia.yuanli_android.ui.function.lock.DoorLockActivity;
import com.lannovia.yuanli_android.ui.function.repair.RepairActivity;
import com.lannovia.yuanli_android.ui.function.shop.ShopActivity;
import com.lannovia.yuanli_android.ui.function.vehicle.VehicleActivity;
import com.lannovia.yuanli_android.ui.function.volunteer.VolunteerIntroduceActivity;
import com.lannovia.yuanli_android.ui.function.water.WaterActivity;
import com.lannovia.yuanli_android.ui.home.adapter.FunctionAdapter;
import com.lannovia.yuanli_android.ui.home.adapter.HouseAdapter;
import com.lannovia.yuanli_android.ui.home.adapter.InfoAdapter;
import com.lannovia.yuanli_android.ui.home.adapter.NewContentAdapter;
import com.lannovia.yuanli_android.ui.login.LoginActivity;
import com.lannovia.yuanli_android.ui.mine.news.NewsActivity;
import com.lannovia.yuanli_android.util.PreferenceUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.location.LocationHelper;
import com.lannovia.yuanli_android.util.location.LocationManager;
import com.lannovia.yuanli_android.util.permission.LocationUtil;
import com.lannovia.yuanli_android.util.permission.PermissionUtil;
import com.lannovia.yuanli_android.widget.banner.BannerViewPager;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseLazyFragment implements ItemCallback<HomeDetailBean>, StringCallback {

    @BindView(R.id.rv_home)
    XRecyclerView rvHome;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.view_new)
    View viewNew;
    /**
     * Found in the header layout with findViewById rather than bound by Butter Knife, so it exists
     * only after initHeader has run.
     */
    private BannerViewPager bannerView;

    private InfoAdapter infoAdapter;
    /**
     * Backing list of InfoAdapter; cleared and refilled in place on each load.
     */
    private List<IndustryBean> industries;

    private HomeDetailPresenter homePresenter;
    /**
     * Function id to target screen class and icon. Id -1 is the "查看全部" entry appended after every
     * load, and the entry for id 9 is replaced in showItem depending on the user's water count.
     */
    private Map<Integer, CustomFunctionBean> customFunctions;
    /**
     * Backing list of the function grid: the server menu followed by one trailing -1 entry.
     */
    private List<FunctionBean> functions;
    private FunctionAdapter functionAdapter;


    private List<FloorListBean> floors;
    private HouseAdapter houseAdapter;

    /**
     * Lets the banner be configured only on the first successful load; later reloads leave it as
     * it is.
     */
    private boolean firstLoad = true;
    private DataPresenter functionPresenter;
    /**
     * Taken from userInfo on the last load; passed to the -1 screen and used to choose the target
     * for id 9.
     */
    private int buyWaterNumber;
    private LocationManager locationManager;
    private LocationHelper locationListener;
    /**
     * Set just before the system location settings page is opened, so onResume retries location
     * when the user returns.
     */
    private boolean needLocationSettings = false;

    private void onFloorClick(View view, int position, FloorListBean bean) {
        // With no login token the tap opens the login screen instead of the detail; industry
        // items, function shortcuts and the news area use the same check.
        if (MyApplication.getInstance().isTokenEmpty()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), FloorDetailActivity.class).putExtra("id", bean.getId()));
        }
    }

    private void onFloorMoreClick(View view) {
        startActivity(new Intent(getActivity(), FloorListActivity.class));
    }

    private void onIndustryMoreClick(View view) {
        startActivity(new Intent(getActivity(), IndustryListActivity.class));
    }

    private void onIndustryClick(View view, int position, IndustryBean bean) {
        if (MyApplication.getInstance().isTokenEmpty()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), IndustryDetailActivity.class).putExtra("id", bean.getId()));
        }
    }

    private void requestLocation() {
        // Time in seconds of the last non-permanent permission denial, written in onDenied below.
        long requestLocationTime = PreferenceUtils.getLong2("requestLocationTime");
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        // The result is in whole hours, because seconds are divided by 60 twice. E.g. stored
        // 1,000,000 and now 1,100,000: 100,000 / 60 = 1666, / 60 = 27 hours, below 48, so it shows
        // the toast and returns without prompting. At 1,200,000 it is 55 hours and the request
        // goes ahead.
        long between_minutes = (currentTimeMillis - requestLocationTime) / 60 / 60;
        if (between_minutes < 48) {
            ToastUtils.showToast("定位失败");
            return;
        }

        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        PermissionUtil.requestPermissions(getActivity(), 1, permissions, new PermissionUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                // Permission alone is not enough; the system location service must also be on
                // before a fix is requested.
                if (LocationUtil.isLocationEnabled(getActivity())) {
                    needLocationSettings = false;
                    // 定位服务已开启，开始定位
                    locationManager = ((MyApplication) getActivity().getApplication()).helper;
                    locationListener = new LocationHelper();
                    locationListener.setLocationCallback(new LocationHelper.LocationCallback() {
                        @Override
                        public void onReceiveLocation(BDLocation location, String cityName, String defaultCityName, String districtName) {
                            // The names go into static AppConstants fields shared across the app
                            // rather than fields of this fragment.
                            AppConstants.cityName = cityName;
                            AppConstants.defaultCityName = defaultCityName;
                            AppConstants.districtName = districtName;

                            // One fix per request: updates stop and the listener is detached after
                            // the first result. onDestroy repeats this for the case where no fix
                            // ever arrived.
                            locationManager.stop();
                            locationManager.unregisterListener(locationListener);
                        }

                        @Override
                        public void onLocationFailed() {
                            ToastUtils.showToast("定位失败");
                        }
                    });
                    locationManager.registerListener(locationListener);
                    locationManager.start();
                } else {
                    // 系统定位服务未开启 引导用户前往开启
                    BaseDialog baseDialog = new BaseDialog(getActivity(), R.mipmap.dialog_location, "定位失败", "手机定位服务未开启，无法获取到您的准确位置信息", "", "去开启", false);
                    baseDialog.setExtraListener(() -> openLocationSettings());
                    baseDialog.show();
                }
            }

            @Override
            public void onDenied(String[] deniedPermissions, boolean alwaysDenied) {
                // The time is stored only for a non-permanent denial, which starts the 48-hour
                // pause. A permanent denial leaves the stored time unchanged.
                if (!alwaysDenied) {
                    PreferenceUtils.putLong("requestLocationTime", System.currentTimeMillis() / 1000);
                }
                ToastUtils.showToast("定位失败");
            }

            private void openLocationSettings() {
                needLocationSettings = true;

                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
    }

    private void initHeader() {
        // Inflated without attaching to the container (false); addHeaderView at the end places it
        // at the top of rvHome.
        View headerView = inflater.inflate(R.layout.header_home, container, false);
        bannerView = headerView.findViewById(R.id.banner);
        RecyclerView rvFunction = headerView.findViewById(R.id.rv_function);
        RecyclerView rvNews = headerView.findViewById(R.id.rv_news);
        RecyclerView rvHouse = headerView.findViewById(R.id.rv_house);

        functions = new ArrayList<>();

        // Shortcuts are laid out four per row.
        rvFunction.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The adapter receives the customFunctions map, so initData has to fill that map before
        // calling initHeader.
        functionAdapter = new FunctionAdapter(functions, customFunctions);
        rvFunction.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener((position, viewHolder) -> onFunctionClick(position, viewHolder));

        // The news list shows two fixed entries built here; it is not filled from the server
        // response.
        List<NameBean> nameBeans = new ArrayList<>();
        nameBeans.add(new NameBean("保洁员", "示例市示例区示例路1号示例园A座"));
        nameBeans.add(new NameBean("服装质检员", "示例市示例区示例路2号院1号楼"));
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        NewContentAdapter newContentAdapter = new NewContentAdapter(nameBeans);
        rvNews.setAdapter(newContentAdapter);


        floors = new ArrayList<>();
        // Apartments scroll sideways in a single row.
        rvHouse.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        houseAdapter = new HouseAdapter(floors);
        rvHouse.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener((view, position, bean) -> onFloorClick(view, position, bean));

        headerView.findViewById(R.id.iv_floor_more).setOnClickListener(view -> onFloorMoreClick(view));

        headerView.findViewById(R.id.iv_industry_more).setOnClickListener(view -> onIndustryMoreClick(view));

        rvHome.addHeaderView(headerView);
    }

    private void onFunctionClick(int position, RecyclerView.ViewHolder viewHolder) {
        if (MyApplication.getInstance().isTokenEmpty()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            int functionId = functions.get(position).getId();
            // Ids with no entry in the map, such as server menu items that have no screen here,
            // show "敬请期待" instead of opening anything.
            if (customFunctions.containsKey(functionId)) {
                // The door lock opens only after functionPresenter.loadSelf replies: showMessage
                // dismisses the loading overlay and starts DoorLockActivity, while onFailure only
                // dismisses it.
                if (functionId == 10) {
                    // 门禁
                    showLoading(getActivity());
                    functionPresenter.loadSelf();
                } else {
                    Intent intent = new Intent(getActivity(), customFunctions.get(functionId).getIntentClass());
                    // The "查看全部" screen receives the water count from the last load.
                    if (functionId == -1) {
                        intent.putExtra("waterNumber", buyWaterNumber);
                    }
                    startActivity(intent);
                }
            } else {
                ToastUtils.showToast("敬请期待");
            }
        }
    }

    @Override
    public void onFailure() {
        dismissLoading();
        // Also ends the pull-to-refresh animation, so a failed refresh does not keep spinning.
        rvHome.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();

        // Any string reply opens DoorLockActivity; the message text is not shown.
        startActivity(new Intent(getActivity(), DoorLockActivity.class));
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initView() {
        // Both presenters report back to this fragment and are detached in onDestroy.
        homePresenter = new HomeDetailPresenter(this);
        functionPresenter = new DataPresenter(this);
    }

    @Override
    public void initData() {
        requestLocation();

        customFunctions = new HashMap<>();
        customFunctions.put(-1, new CustomFunctionBean(AllFunctionActivity.class, R.mipmap.home_more));
        customFunctions.put(1, new CustomFunctionBean(CleanActivity.class, R.mipmap.home_clean));
        customFunctions.put(2, new CustomFunctionBean(ElectricActivity.class, R.mipmap.home_electric));
        customFunctions.put(3, new CustomFunctionBean(WaterActivity.class, R.mipmap.home_water));
        customFunctions.put(4, new CustomFunctionBean(VehicleActivity.class, R.mipmap.home_vehicle));
        customFunctions.put(5, new CustomFunctionBean(CarActivity.class, R.mipmap.home_car));
        customFunctions.put(6, new CustomFunctionBean(FloorListActivity.class, R.mipmap.home_floor));
        customFunctions.put(7, new CustomFunctionBean(ApartmentListActivity.class, R.mipmap.home_apartment));
        customFunctions.put(8, new CustomFunctionBean(HotelActivity.class, R.mipmap.home_hotel));
        customFunctions.put(9, new CustomFunctionBean(CompanyWaterActivity.class, R.mipmap.home_company_water));
        customFunctions.put(10, new CustomFunctionBean(DoorLockActivity.class, R.mipmap.home_lock));
        customFunctions.put(11, new CustomFunctionBean(RepairActivity.class, R.mipmap.home_repair));
        customFunctions.put(12, new CustomFunctionBean(ShopActivity.class, R.mipmap.home_shop));
        customFunctions.put(13, new CustomFunctionBean(VolunteerIntroduceActivity.class, R.mipmap.home_volunteer));
        customFunctions.put(14, new CustomFunctionBean(IndustryListActivity.class, R.mipmap.home_industry));

        // 添加头部分类和轮播
        initHeader();

        //初始化行业资讯类型列表
        industries = new ArrayList<>();
        rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only pull-to-refresh is used, with no paging, so onLoadMore is left empty.
        rvHome.setLoadingMoreEnabled(false);

        infoAdapter = new InfoAdapter(industries);
        rvHome.setAdapter(infoAdapter);
        rvHome.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reloads the same data as onResume; showItem or onFailure then calls
                // refreshComplete.
                homePresenter.loadHomeDetail();
            }

            @Override
            public void onLoadMore() {
            }
        });

        infoAdapter.setOnItemClickListener((view, position, bean) -> onIndustryClick(view, position, bean));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        homePresenter.detachView(this);
        functionPresenter.detachView(this);
        // Null when location never started, e.g. within the 48-hour pause, after a denial or with
        // system location off.
        if (locationManager != null) {
            locationManager.stop();
            locationManager.unregisterListener(locationListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so the data is fresh after returning from any screen, login
        // included.
        showLoading(getActivity());
        homePresenter.loadHomeDetail();

        // Set by openLocationSettings; returning from the settings page re-runs the check,
        // including the 48-hour gate.
        if (needLocationSettings) {
            requestLocation();
        }
    }

    @OnClick({R.id.rl_news, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // 切换小区
                startActivity(new Intent(getActivity(), ChoiceAreaActivity.class));
                break;
            case R.id.rl_news:
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), NewsActivity.class));
                }
                break;
        }
    }

    @Override
    public void showItem(HomeDetailBean bean) {
        dismissLoading();
        if (firstLoad) {
            List<String> images = new ArrayList<>();
            // Collects only the image paths for the banner.
            for (HomeDetailBean.BannerBean banner : bean.getBanner()) {
                images.add(banner.getPath());
            }
            bannerView.setData(images, false);
            bannerView.setIndicatorMargin(0, 0);
            bannerView.setIndicatorSize(6);
            bannerView.setIndicatorGravity(5);
            bannerView.setScrollInterval(3);
            bannerView.startAutoScroll();

            bannerView.setOnBannerClickListener(position -> {

            });
        }

        // The shared lists are cleared and refilled in place because each adapter was built on
        // these same instances.
        functions.clear();
        functions.addAll(bean.getMenu());
        // Re-added after every clear, so the list always ends with exactly one "查看全部" entry with
        // id -1.
        functions.add(new FunctionBean(-1, "查看全部"));
        functionAdapter.notifyDataSetChanged();

        rvHome.refreshComplete();

        floors.clear();
        floors.addAll(bean.getApartment());
        houseAdapter.notifyDataSetChanged();

        industries.clear();
        industries.addAll(bean.getIndustry());
        infoAdapter.notifyDataSetChanged();

        // Without userInfo, id 9 keeps its previous target and the address label is left
        // unchanged. With it, a water count of 0 maps id 9 to CompanyWaterActivity, and any other
        // count, e.g. 3, maps it to DeliverWaterActivity.
        if (bean.getUserInfo() != null) {
            buyWaterNumber = bean.getUserInfo().getBuy_water_number();
            customFunctions.put(9, new CustomFunctionBean(buyWaterNumber == 0 ? CompanyWaterActivity.class : DeliverWaterActivity.class, R.mipmap.home_company_water));
            tvAddress.setText(bean.getUserInfo().getVillage_name());
        }

        // Cleared only at the end, so the banner setup above runs just once, on the first load
        // that reaches showItem.
        firstLoad = false;
    }
}
