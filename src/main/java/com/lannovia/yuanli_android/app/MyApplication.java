/*
 * Serves as the process-wide application object and holds the logged-in user. onCreate publishes
 * the static context, instance and Handler, then pre-initialises analytics. initSdks must run
 * afterwards, since it uses that static context to load the saved user and start the map,
 * analytics and sharing libraries. The user lives both in memory and as a one-element list under
 * the "userInfo" preference key.
 */
package com.lannovia.yuanli_android.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.lannovia.yuanli_android.util.InitManager;
import com.lannovia.yuanli_android.util.PreferenceUtils;
import com.lannovia.yuanli_android.util.helper.AppHelper;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    public static Context context;
    private static MyApplication instance;
    public AppHelper helper;

    private UserInfo userInfo;
    private static Handler handler;

    public static Context getContext() {
        return context;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Handler getHandler() {
        return handler;
    }

    private void loadUserInfo() {
        List<UserInfo> list = PreferenceUtils.getList("userInfo", UserInfo.class);
        // An empty stored list, as left by clearUserInfo, keeps userInfo null, so getToken gives
        // "" and getUid gives 0.
        if (list.size() > 0) {
            userInfo = list.get(0);
        }
    }

    public String getToken() {
        return userInfo != null ? userInfo.getToken() : "";
    }

    public int getUid() {
        return userInfo != null ? userInfo.getUid() : 0;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void initSdks() {
        loadUserInfo();

        InitManager.getInstance().init(context);
        helper = new AppHelper(getApplicationContext());

        //初始化百度地图
        SDKInitializer.initialize(context);
        // BD09LL makes the map library take and return Baidu latitude/longitude coordinates.
        SDKInitializer.setCoordType(CoordType.BD09LL);

        //初始化友盟
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //设置微信AppId、appSecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //微信需要配置provider
        PlatformConfig.setWXFileProvider("com.lannovia.yuanli_android.provider");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * True both when no user is loaded and when the loaded user's token is empty.
     */
    public boolean isTokenEmpty() {
        return getToken().isEmpty();
    }

    public void saveUserInfo(UserInfo info) {
        // A new one-element list replaces any earlier entry, matching loadUserInfo, which reads
        // only index 0.
        List<UserInfo> list = new ArrayList<>();
        list.add(info);
        PreferenceUtils.putList("userInfo", list);
        userInfo = info;
    }

    /**
     * Forgets the stored user (log out): the token is empty again.
     */
    public void clearUserInfo() {
        PreferenceUtils.putList("userInfo", new ArrayList<UserInfo>());
        userInfo = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        instance = this;
        // Application.onCreate runs on the main thread, so this Handler posts to the main looper.
        handler = new Handler();

        //预先初始化友盟
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "umeng");
    }
}
