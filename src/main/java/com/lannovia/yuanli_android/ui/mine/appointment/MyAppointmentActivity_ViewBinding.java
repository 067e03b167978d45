/*
 * Binds MyAppointmentActivity's tab layout and view pager fields by id from the given root view,
 * throwing if either view is missing or of the wrong type; unbind does nothing.
 */
package com.lannovia.yuanli_android.ui.mine.appointment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class MyAppointmentActivity_ViewBinding implements Unbinder {
    public MyAppointmentActivity_ViewBinding(MyAppointmentActivity target, View source) {
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
