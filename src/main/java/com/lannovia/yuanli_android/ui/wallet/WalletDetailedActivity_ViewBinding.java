/*
 * Assigns WalletDetailedActivity's tab bar and pager fields from the layout by id and type, and
 * unbind clears them.
 */
package com.lannovia.yuanli_android.ui.wallet;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class WalletDetailedActivity_ViewBinding implements Unbinder {
    private WalletDetailedActivity target;

    public WalletDetailedActivity_ViewBinding(WalletDetailedActivity target, View source) {
        this.target = target;

        // Either lookup throws if its id is missing or the view is of another class.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WalletDetailedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail the guard above.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
