/*
 * A single shared handler for the results of push alias and tag operations. The one instance is
 * created when the class loads and is returned by getInstance. Each callback ignores its context
 * and writes the message's string form at info level under one tag.
 */
package com.lannovia.yuanli_android.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送别名、标签操作结果处理
 * <p>
 * The app takes no action on these results; each one is logged.
 */
public class PushResultHandler {

    private static final String TAG = "PushResultHandler";
    /**
     * Eager creation at class initialization gives one instance without any locking.
     */
    private static final PushResultHandler instance = new PushResultHandler();

    private PushResultHandler() {
    }

    public static PushResultHandler getInstance() {
        return instance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "alias operator result: " + message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "check tag operator result: " + message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "tag operator result: " + message);
    }
}
