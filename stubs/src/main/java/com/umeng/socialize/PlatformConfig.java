/*
 * Stand-in for Umeng share's PlatformConfig, which is not served: keeps the WeChat app id, secret
 * and file provider the app registers; UMShareAPI checks the id is there.
 */
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;
    private static String weixinAppSecret;
    private static String wxFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    static boolean hasWeixin() {
        return weixinAppId != null && !weixinAppId.isEmpty();
    }
}
