/*
 * Binds CollectActivity's tabLayout and viewPager fields to the views with those ids inside the
 * given root view.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class CollectActivity_ViewBinding implements Unbinder {
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    // Each lookup throws if its view is absent or of the wrong type, so the layout must provide
    // both views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  public void unbind() {
  }
}
