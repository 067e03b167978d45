/*
 * Hosts the app's five bottom tabs and turns scanned QR codes into the right next screen. initView
 * builds the tabs and installs a filter that sends logged-out users to LoginActivity and starts
 * the camera scanner for the scan tab. The scan result returns through onActivityResult, which
 * reads the code's query parameters, stores the code in number and a stage in scanType, and calls
 * DataPresenter. Each presenter reply arrives in showMessage, which reads scanType and either
 * opens the final screen or sends a second status check. The update check started in initData
 * answers through showDetail, and both presenters are detached in onDestroy.
 */
package com.lannovia.yuanli_android.ui;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TabHost;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.app.AppManager;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ObjectCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.home2.UpdatePresenter;
import com.lannovia.yuanli_android.model.bean.other.UpdateBean;
import com.lannovia.yuanli_android.ui.butler.ButlerFragment;
import com.lannovia.yuanli_android.ui.fragment.PageFragment;
import com.lannovia.yuanli_android.ui.function.car.CarActivity;
import com.lannovia.yuanli_android.ui.function.car.ChargeEndActivity;
import com.lannovia.yuanli_android.ui.function.car.StartChargeActivity;
import com.lannovia.yuanli_android.ui.function.vehicle.ChargePayActivity;
import com.lannovia.yuanli_android.ui.function.vehicle.VehicleActivity;
import com.lannovia.yuanli_android.ui.function.water.BuyWaterActivity;
import com.lannovia.yuanli_android.ui.home.HomeFragment;
import com.lannovia.yuanli_android.ui.login.LoginActivity;
import com.lannovia.yuanli_android.ui.mine.MineFragment;
import com.lannovia.yuanli_android.ui.wallet.WalletFragment;
import com.lannovia.yuanli_android.util.AppUtils;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.permission.PermissionHint;
import com.lannovia.yuanli_android.util.permission.PermissionUtil;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;
import com.lannovia.yuanli_android.widget.dialog.UpdateDialog;
import com.lannovia.yuanli_android.widget.homeTab.MyFragmentTabHost;
import com.lannovia.yuanli_android.widget.homeTab.TabIndicatorView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener
        , StringCallback, ObjectCallback<UpdateBean> {

    @BindView(R.id.main_tabHost)
    MyFragmentTabHost tabHost;
    /**
     * Reused as scratch for each of the five specs built in initView; only the indicator views
     * below are kept for later selection changes.
     */
    private TabHost.TabSpec tabSpec;
    private TabIndicatorView homeTab, butlerTab, scanTab, walletTab, mineTab;
    private DataPresenter orderPresenter;
    private UpdatePresenter updatePresenter;
    /**
     * The code scanned last: the fixnum or device_number query value, passed as an extra to
     * whichever screen the scan chain finally opens.
     */
    private String number;
    /**
     * Stage of the scan chain that showMessage dispatches on: 1 and 2 for a code with only fixnum,
     * 3 and 4 for type=3, 5 for type=4. It starts at 0, which no case in showMessage handles.
     */
    private int scanType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        orderPresenter = new DataPresenter(this);
        updatePresenter = new UpdatePresenter(this);
        // The update check starts with the screen, and its result arrives in showDetail.
        updatePresenter.checkUpdate();
    }

    @Override
    public void initView() {
        // Masks the night bits of uiMode and stores in AppConstants.firstFlag whether night mode
        // is on.
        int value = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        AppConstants.firstFlag = value == Configuration.UI_MODE_NIGHT_YES;
        Log.d("AppCompatDelegate", "" + value);
        StatusBarUtils.setTransparentStatusBar(this);
        getSwipeBackLayout().setEnableGesture(false);
        // The tab host is set up with this activity's fragment manager and main_frameContainer
        // before any tab is added.
        tabHost.setup(this, getSupportFragmentManager(), R.id.main_frameContainer);
        // 首页
        tabSpec = tabHost.newTabSpec("home");
        homeTab = new TabIndicatorView(this);
        homeTab.setTabIcon(
                R.drawable.ic_home_selection,
                R.drawable.ic_home_nor);
        homeTab.setTabTitle("首页");
        tabSpec.setIndicator(homeTab);
        // Tabs are added in the order home, butler, scan, wallet, mine, giving indices 0 to 4;
        // checkTabPermission relies on this order.
        tabHost.addTab(tabSpec, HomeFragment.class, null);
        // 管家
        tabSpec = tabHost.newTabSpec("butler");
        butlerTab = new TabIndicatorView(this);
        butlerTab.setTabIcon(
                R.drawable.ic_manager_selection,
                R.drawable.ic_manager_nor);
        butlerTab.setTabTitle("管家");
        tabSpec.setIndicator(butlerTab);
        tabHost.addTab(tabSpec, ButlerFragment.class, null);
        // 扫一扫
        tabSpec = tabHost.newTabSpec("scan");
        scanTab = new TabIndicatorView(this);
        scanTab.setTabIcon(
                R.drawable.ic_scan_selection,
                R.drawable.ic_scan_nor);
        scanTab.setTabTitle("扫一扫");
        tabSpec.setIndicator(scanTab);
        tabHost.addTab(tabSpec, PageFragment.class, null);
        // 钱包
        tabSpec = tabHost.newTabSpec("wallet");
        walletTab = new TabIndicatorView((this));
        walletTab.setTabIcon(
                R.drawable.ic_wallet_selection,
                R.drawable.ic_wallet_nor);
        walletTab.setTabTitle("钱包");
        tabSpec.setIndicator(walletTab);
        tabHost.addTab(tabSpec, WalletFragment.class, null);
        //我的
        tabSpec = tabHost.newTabSpec("mine");
        mineTab = new TabIndicatorView((this));
        mineTab.setTabIcon(
                R.drawable.ic_mine_selection,
                R.drawable.ic_mine_nor);
        mineTab.setTabTitle("我的");
        tabSpec.setIndicator(mineTab);
        tabHost.addTab(tabSpec, MineFragment.class, null);

        tabHost.getTabWidget().setDividerDrawable(android.R.color.white);
        tabHost.setOnTabChangedListener(this);
        tabHost.setCurrentTabByTag("home");
        // The home indicator is marked directly rather than left to onTabChanged, because home is
        // already current after the first addTab and selecting it again may not count as a change.
        homeTab.setTabSelected(true);

        // Every tab tap passes through checkTabPermission first, and the tab host uses its boolean
        // return to decide about the switch.
        tabHost.setTabFilter(position -> checkTabPermission(position));
    }

    /**
     * @param checkIndex 点击的tab索引
     */
    private boolean checkTabPermission(int checkIndex) {
        // Index 2 is the scan tab and 3 the wallet tab. Scan returns true in every case, after
        // opening either LoginActivity or the permission request. Wallet returns true only after
        // sending a logged-out user to LoginActivity. All other taps return false.
        switch (checkIndex) {
            case 2:
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return true;
                }
                // Request code 2 goes to PermissionUtil with the camera permission. The scanner
                // starts only from onGranted, and a denial shows the hint only when the user chose
                // never to be asked again.
                PermissionUtil.requestPermissions(this, 2, new String[]{
                        Manifest.permission.CAMERA}, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(MainActivity.this,
                                CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.n(true);
                        config.q(true);
                        config.k(true);
                        config.o(R.color.black);
                        config.l(R.color.black);
                        config.p(R.color.black);
                        config.m(true);
                        intent.putExtra("zxingConfig", config);
                        // Request code 1000 is what onActivityResult matches to read the scanned
                        // text from the codedContent extra.
                        startActivityForResult(intent, 1000);
                    }

                    @Override
                    public void onDenied(String[] deniedPermissions, boolean neverAsk) {
                        if (neverAsk) {
                            PermissionHint.showPermissionHint(MainActivity.this, "相机");
                        }
                    }
                });
                // Returns true while the permission prompt may still be open; the outcome is
                // handled later in the callback.
                return true;
            case 3:
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It is 0 until the
     * first press, so the first press always toasts.
     */
    private long lastBackPressTime;

    /**
     * 实现按一次退出提示，再按一次退出的功能
     */
    public void exitAppOnDoubleBack() {
        long curTime = System.currentTimeMillis();
        // Example: a press at 10000 ms after one recorded at 9000 gives a gap of 1000, not above
        // 2000, so the app closes. A press at 12000 after 9000 only toasts and becomes the new
        // reference. A gap of exactly 2000 still exits.
        if ((curTime - lastBackPressTime) > 2000) {
            ToastUtils.showToast("再按一次退出");
            lastBackPressTime = curTime;
        } else {
            AppManager.getInstance().finishAllActivities();
            System.exit(0);
        }
    }

    @Override
    public void showDetail(UpdateBean updateBean) {
        // A version of "1.0" from the server shows no dialog; any other value, including null,
        // shows it.
        if ("1.0".equals(updateBean.getVersion())) {
            return;
        }

        UpdateDialog dialog = new UpdateDialog(this,
                updateBean.getTitle(),
                updateBean.getContent(),
                updateBean.getForced_updating() == 1);
        dialog.setListener(this::openAppMarket);
        dialog.show();
    }

    @Override
    public void showNetworkError() {

    }

    /**
     * 跳转应用商店
     */
    private void openAppMarket() {
        AppUtils.jumpToMarket(this, "com.example.app");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled scan, is ignored before the request
        // code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000 && data != null) {
            // This loading indicator is dismissed on an invalid code below, in onFailure, or by
            // the final branch of showMessage.
            showLoading();
            String result = data.getStringExtra("codedContent");
            Log.d("requestCode", "扫描结果为：" + result);
            Uri uri = Uri.parse(result);
            // getQueryParameter throws on an opaque URI, one with a scheme but no slash after the
            // colon, so both lookups here are guarded by isHierarchical.
            String type = uri.isHierarchical() ? uri.getQueryParameter("type") : null;
            Log.d("requestCode", "--->" + type);
            // Without a type, a code that has fixnum starts stage 1. For a query of fixnum=88,
            // number becomes 88 and a kind-1 status check goes out with an empty number first.
            if (type == null) {
                String fixNum = uri.isHierarchical() ? uri.getQueryParameter("fixnum") : null;
                if (fixNum == null) {
                    dismissLoading();
                    ToastUtils.showToast("二维码无效");
                    return;
                }
                number = fixNum;
                scanType = 1;
                orderPresenter.checkStatus(1, "");
                return;
            }

            // 充电
            switch (type) {
                case "3":
                    // type is non-null here, so the URI was hierarchical and this lookup needs no
                    // guard. Example: type=3&fixnum=88 stores 88 and starts stage 3 with an
                    // empty-number kind-3 check.
                    String fixNumber = uri.getQueryParameter("fixnum");
                    if (fixNumber == null) {
                        dismissLoading();
                        ToastUtils.showToast("二维码无效");
                        return;
                    }
                    number = fixNumber;
                    scanType = 3;
                    orderPresenter.checkStatus(3, "");
                    break;
                // 售水机
                case "4":
                    String device = uri.getQueryParameter("device_number");
                    if (device == null) {
                        dismissLoading();
                        ToastUtils.showToast("二维码无效");
                        return;
                    }
                    number = device;
                    // Water codes go straight to stage 5, the only one-step path, because the
                    // loadByCode reply leads directly to BuyWaterActivity.
                    scanType = 5;
                    orderPresenter.loadByCode(device);
                    break;
                default:
                    dismissLoading();
                    ToastUtils.showToast("二维码无效");
                    break;
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        // Each reply is routed by the stage stored when the code was parsed. A reply while
        // scanType is still 0 matches no case.
        switch (scanType) {
            case 1:
                // In stage 1, a reply code of 232 ends the chain at VehicleActivity. Any other
                // code moves to stage 2 and repeats the kind-1 check, this time with the scanned
                // number.
                if (JsonUtils.getCode(msg) == 232) {
                    dismissLoading();
                    startActivity(new Intent(this, VehicleActivity.class));
                } else {
                    scanType = 2;
                    orderPresenter.checkStatus(1, number);
                }
                break;
            case 2:
                dismissLoading();
                startActivity(new Intent(this, ChargePayActivity.class)
                        .putExtra("num", number));
                break;
            case 3:
                // Stage 3 reads data.order_number before branching. Code 230 opens
                // ChargeEndActivity with that order, 231 opens CarActivity, and anything else
                // moves to stage 4 with a kind-3 check carrying the number.
                String data = JsonUtils.getString(msg, "data");
                String order = JsonUtils.getString(data, "order_number");
                if (JsonUtils.getCode(msg) == 230) {
                    dismissLoading();
                    startActivity(new Intent(this, ChargeEndActivity.class)
                            .putExtra("order_number", order));
                } else if (JsonUtils.getCode(msg) == 231) {
                    dismissLoading();
                    startActivity(new Intent(this, CarActivity.class));
                } else {
                    scanType = 4;
                    orderPresenter.checkStatus(3, number);
                }
                break;
            case 4:
                dismissLoading();
                startActivity(new Intent(this, StartChargeActivity.class)
                        .putExtra("num", number));
                break;
            case 5:
                dismissLoading();
                startActivity(new Intent(this, BuyWaterActivity.class)
                        .putExtra("device_number", number));
                break;
        }
    }

    @Override
    public void onFailure() {
        // A failed request only ends the loading; scanType keeps its current stage.
        dismissLoading();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change handled here restarts from the app's launch intent with
        // FLAG_ACTIVITY_CLEAR_TOP, which clears activities above that target instead of adjusting
        // this one in place.
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from both presenters created in initData.
        orderPresenter.detachView(this);
        updatePresenter.detachView(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Auto-repeat events from a held key have a nonzero repeat count and go to the default
        // handling, so holding back does not count as a double press.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exitAppOnDoubleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabChanged(String tabId) {
        // All five indicators are cleared before the matching one is set, so one shows as
        // selected; an unknown tag leaves none selected.
        homeTab.setTabSelected(false);
        butlerTab.setTabSelected(false);
        scanTab.setTabSelected(false);
        walletTab.setTabSelected(false);
        mineTab.setTabSelected(false);
        switch (tabId) {
            case "home":
                homeTab.setTabSelected(true);
                break;
            case "wallet":
                walletTab.setTabSelected(true);
                break;
            case "mine":
                mineTab.setTabSelected(true);
                break;
            case "scan":
                scanTab.setTabSelected(true);
                break;
            case "butler":
                butlerTab.setTabSelected(true);
                break;
        }
    }
}
