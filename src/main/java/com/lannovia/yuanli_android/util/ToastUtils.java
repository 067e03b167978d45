/*
 * Shows short toasts through the application context: plain text, or a dark centered box with an
 * icon above the text.
 */
package com.lannovia.yuanli_android.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.lannovia.yuanli_android.app.MyApplication;

/**
 * Toast工具
 */
public class ToastUtils {

    public static void showToast(String msg) {
        // Using the application context means no Activity is needed, but the caller must be on a
        // thread with a Looper, as Toast requires.
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示带图标的Toast，图标在文字上方，居中显示
     */
    public static void showIconToast(@DrawableRes int iconRes, String msg) {
        Context context = MyApplication.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 16dp to pixels. For example, a density of 3 gives 48px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        // ARGB 0xCC000000 is black at 204/255 opacity, so content behind the box shows faintly.
        layout.setBackgroundColor(0xCC000000);

        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        // Adding the icon before the text puts the icon on top, because the layout is vertical.
        layout.addView(icon);

        TextView text = new TextView(context);
        text.setText(msg);
        // Opaque white text, so it stands out against the dark background.
        text.setTextColor(0xFFFFFFFF);
        layout.addView(text);

        Toast toast = new Toast(context);
        // A custom view replaces the standard toast look, and this Toast instance is built by hand
        // instead of with makeText.
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
