/*
 * Stacks an icon above an 11 sp title; setTabSelected sets the view's selected state and swaps the
 * icon and title colour, and setTabIcon stores both icon resources and shows the one for the
 * current state.
 */
package com.lannovia.yuanli_android.widget.homeTab;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.lannovia.yuanli_android.R;

/**
 * 底部Tab的图标和标题
 */
public class TabIndicatorView extends LinearLayout {

    private final ImageView ivIcon;
    private final TextView tvTitle;
    private int selectedIcon;
    private int normalIcon;

    public TabIndicatorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 4 dp top and bottom, scaled by display density and truncated.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        ivIcon = new ImageView(context);
        addView(ivIcon);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(tvTitle);
        // Runs before any icons are stored, so it sets only the grey title colour; the zero check
        // below skips the icon.
        setTabSelected(false);
    }

    /**
     * @param selectedIcon 选中图标
     * @param normalIcon   未选中图标
     */
    public void setTabIcon(@DrawableRes int selectedIcon, @DrawableRes int normalIcon) {
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
        // Uses isSelected() so icons set after setTabSelected still match the current state.
        ivIcon.setImageResource(isSelected() ? selectedIcon : normalIcon);
    }

    public void setTabTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTabSelected(boolean selected) {
        setSelected(selected);
        int icon = selected ? selectedIcon : normalIcon;
        if (icon != 0) {
            ivIcon.setImageResource(icon);
        }
        tvTitle.setTextColor(selected ? ContextCompat.getColor(getContext(), R.color.color_theme) : 0xFF999999);
    }
}
