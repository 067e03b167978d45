/*
 * Stand-in for Umeng share's UMShareAPI, which is not served. isInstall asks the package manager
 * whether WeChat (com.tencent.mm) is installed, so it answers false on a plain device or under
 * Robolectric. There is no WeChat sign-in service here: getPlatformInfo tells the listener
 * onStart, then onError (later, on the main thread) with the reason. It also holds the static
 * field isZyb that Umeng common looks for on the share SDK it finds at start-up.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** The action number given to the listener for a profile request. */
    private static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    // Umeng common looks for this field to accept the share SDK it finds.
    private static boolean isZyb;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        if (platform != SHARE_MEDIA.WEIXIN) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        final String reason;
        if (!PlatformConfig.hasWeixin()) {
            reason = "WeChat app id not set";
        } else if (!isInstall(activity, platform)) {
            reason = "WeChat is not installed";
        } else {
            reason = "no WeChat sign-in service in this build";
        }
        mainHandler.post(() -> listener.onError(platform, ACTION_GET_INFO,
                new IllegalStateException(reason)));
    }
}
