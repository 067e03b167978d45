package com.lannovia.yuanli_android.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 第三方SDK初始化
 * <p>
 * Runs only once the privacy protocol is agreed. Initialises push; the map and Umeng SDKs are set
 * up by MyApplication right after.
 */
public class InitManager {

    private static final InitManager instance = new InitManager();

    private InitManager() {
    }

    public static InitManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        JPushInterface.init(context);
    }
}
