package com.lannovia.yuanli_android.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.lannovia.yuanli_android.app.MyApplication;

/**
 * 渠道工具
 * <p>
 * The channel is the manifest's UMENG_CHANNEL meta-data; without it, "umeng", the channel the app
 * gives Umeng.
 */
public class ChannelUtils {

    public static String getChannel() {
        Context context = MyApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always found
        }
        return "umeng";
    }
}
