/*
 * Connects ApartmentDetailActivity to its inflated layout: the constructor assigns each view field
 * by id and routes the back, phone, booking and location buttons to onViewClicked. A lookup fails
 * with an exception naming the field or method when an id is missing or has the wrong view type,
 * so the layout and the activity must agree.
 */
package com.lannovia.yuanli_android.ui.function.apartment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class ApartmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * References to the four clickable views, kept alongside the listeners set on them.
   */
  private View btnBack;

  private View btnPhone;

  private View btnSubscribe;

  private View btnLocation;

  public ApartmentDetailActivity_ViewBinding(final ApartmentDetailActivity target, View source) {
    // findRequiredViewAsType both finds and casts, so a layout widget of another class fails here
    // rather than at first use.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cbCollect, "field 'cbCollect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvAcreage = Utils.findRequiredViewAsType(source, R.id.tvAcreage, "field 'tvAcreage'", TextView.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tvFace, "field 'tvFace'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
    target.rvConfigure = Utils.findRequiredViewAsType(source, R.id.rvConfigure, "field 'rvConfigure'", RecyclerView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tvBottomPrice, "field 'tvBottomPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBack = view;
    // DebouncingOnClickListener blocks further debounced clicks until a runnable it posts to the
    // view runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other buttons follow the same pattern, and onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btnPhone, "method 'onViewClicked'");
    btnPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubscribe, "method 'onViewClicked'");
    btnSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLocation, "method 'onViewClicked'");
    btnLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears nothing: the activity's view fields and the click listeners stay in place.
   */
  @Override
  public void unbind() {
  }
}
