/*
 * Looks up ConsumeActivity's tab layout and view pager in the given view by id, and unbind sets
 * both fields back to null.
 */
package com.lannovia.yuanli_android.ui.mine.consume;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class ConsumeActivity_ViewBinding implements Unbinder {
  private ConsumeActivity target;

  public ConsumeActivity_ViewBinding(ConsumeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ConsumeActivity target = this.target;
    // target is cleared on the first unbind, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
