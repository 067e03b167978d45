/*
 * Decides where the app goes after launch. Until the user's agreement is stored, a ProtocolDialog
 * is given a listener that starts the SDKs and opens the guide. Once agreement is stored, the SDKs
 * start at once and launchHome runs after a delay, choosing the guide or the main screen from a
 * stored first-run flag. The handler carries that delayed call, and onDestroy drops it.
 */
package com.lannovia.yuanli_android.ui.other;

import android.content.Intent;
import android.os.Handler;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;
import com.lannovia.yuanli_android.util.PreferenceUtils;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.widget.dialog.ProtocolDialog;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Must be set in initView before initData posts to it; onDestroy clears it.
     */
    private Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }



    @Override
    public void initData() {
        // A missing value reads as false, so a fresh install takes the dialog branch.
        boolean isAgree = PreferenceUtils.getBoolean2("protocol", "isAgree", false);
        if (!isAgree) {
            new ProtocolDialog(this).setListener(this :: launchGuide);
        } else {
            MyApplication.getInstance().initSdks();
            // Shows the splash for 2000 ms before launchHome picks the next screen.
            handler.postDelayed(this :: launchHome, 2000);
        }
    }

    @Override
    public void initView() {
        handler = new Handler();
        StatusBarUtils.setTransparentStatusBar(this);
        getSwipeBackLayout().setEnableGesture(false);       // 关闭滑动退出功能
    }

    // 启动闪屏页后跳转到 引导页
    private void launchGuide() {
        // The SDKs start only after agreement, whether it was just given here or stored earlier.
        MyApplication.getInstance().initSdks();
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }

    // 跳转到引导页或首页
    private void launchHome() {
        // Defaults to true, so with no stored value the guide is shown.
        boolean isFirst = PreferenceUtils.getBoolean2("guide", "isFirst", true);
        if (isFirst) {
            // 首次进入应用引入到引导页
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            // 第二次进入应用则直接引入到主页面
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback, including the delayed launchHome, so
            // leaving during the splash opens nothing.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

}
