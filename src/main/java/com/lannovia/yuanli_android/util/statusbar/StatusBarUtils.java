/*
 * Both methods read the decor view's current system UI flags and only add or remove their own
 * bits, so the two can be called in either order without undoing each other.
 */
package com.lannovia.yuanli_android.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 * <p>
 * Two effects underlie every method: a transparent status bar with the content drawn beneath it,
 * and dark or light status-bar text.
 */
public class StatusBarUtils {

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and asking the window to draw system bar backgrounds lets
        // it paint the status bar with the colour set below, here fully transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏文字颜色，dark为true时深色文字
     */
    public static void setStatusBarTextDark(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
