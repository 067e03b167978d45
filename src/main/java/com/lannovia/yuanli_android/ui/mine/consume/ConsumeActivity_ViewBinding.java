package com.lannovia.yuanli_android.ui.mine.consume;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class ConsumeActivity_ViewBinding implements Unbinder {
  public ConsumeActivity_ViewBinding(ConsumeActivity target, View source) {
    // The layout activity_consume must hold a TabLayout with id tabLayout and a ViewPager with id
    // viewPager for these assignments.
    target.tabLayout = Utils.c(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.c(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }
}
