/*
 * Reports whether the device currently has a connected active network.
 */
package com.lannovia.yuanli_android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lannovia.yuanli_android.app.MyApplication;

/**
 * 网络状态工具
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network returns null and reads as offline. Being connected says nothing about
        // whether a particular server is reachable.
        return info != null && info.isConnected();
    }
}
