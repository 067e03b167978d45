/*
 * Handles JPush broadcasts by action: it logs the registration id and received notifications and
 * ignores custom messages. On a tapped notification it reads the extras JSON, logs its "type", has
 * AppManager finish all activities and then calls openApp. Any exception on that path is logged
 * and swallowed.
 */
package com.lannovia.yuanli_android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lannovia.yuanli_android.app.AppManager;
import com.lannovia.yuanli_android.util.JsonUtils;

public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Comparing from the literal means a null action matches no branch instead of throwing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.i("JPushReceiver", "[PushReceiver] 接收Registration ID : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // 自定义消息不做处理

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.i("JPushReceiver", "[PushReceiver] 用户接受到了通知");

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.i("JPushReceiver", "[PushReceiver] 用户点击打开了通知");
            handleNotificationOpened(context, bundle);
        }
    }

    /**
     * 处理用户点击打开 Notification 的 intent。
     */
    private void handleNotificationOpened(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            // The parsed type is only logged. If parsing throws, the catch skips finishing the
            // activities and reopening the app.
            Log.d("JPushReceiver", "" + JsonUtils.getInt2(extras, "type"));
            AppManager.getInstance().finishAllActivities();
            AppManager.openApp(context);
        } catch (Exception e) {
            Log.e("JPushReceiver", "Unexpected: extras is not a valid json", e);
            return;
        }
    }


}
