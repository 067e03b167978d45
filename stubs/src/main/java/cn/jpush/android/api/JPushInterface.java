/*
 * Stand-in for JPush's JPushInterface, which is not served. No push service runs here, so init has
 * nothing to start.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
    }
}
