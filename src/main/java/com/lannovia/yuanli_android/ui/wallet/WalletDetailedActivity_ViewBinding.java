package com.lannovia.yuanli_android.ui.wallet;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class WalletDetailedActivity_ViewBinding implements Unbinder {
    public WalletDetailedActivity_ViewBinding(WalletDetailedActivity target, View source) {
        // Binds the tabs and pager by id; both must exist in the activity layout.
        target.tabLayout = Utils.c(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.c(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }
}
