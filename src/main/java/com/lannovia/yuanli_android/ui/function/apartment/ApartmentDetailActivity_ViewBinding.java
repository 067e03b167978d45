package com.lannovia.yuanli_android.ui.function.apartment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class ApartmentDetailActivity_ViewBinding implements Unbinder {
  private View btnBack;

  private View btnPhone;

  private View btnSubscribe;

  private View btnLocation;

  public ApartmentDetailActivity_ViewBinding(final ApartmentDetailActivity target, View source) {
    target.viewPager = c_2.c(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = c_2.c(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvNumber = c_2.c(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.cbCollect = c_2.c(source, R.id.cbCollect, "field 'cbCollect'", CheckBox.class);
    target.tvTitle = c_2.c(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddress = c_2.c(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPrice = c_2.c(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvAcreage = c_2.c(source, R.id.tvAcreage, "field 'tvAcreage'", TextView.class);
    target.tvFace = c_2.c(source, R.id.tvFace, "field 'tvFace'", TextView.class);
    target.tvFloor = c_2.c(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
    target.rvConfigure = c_2.c(source, R.id.rvConfigure, "field 'rvConfigure'", RecyclerView.class);
    target.tvInfo = c_2.c(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvBottomPrice = c_2.c(source, R.id.tvBottomPrice, "field 'tvBottomPrice'", TextView.class);
    // All four buttons forward to the same onViewClicked, which tells them apart by view id.
    View view;
    view = c_2.b(source, R.id.btnBack, "method 'onViewClicked'");
    btnBack = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.btnPhone, "method 'onViewClicked'");
    btnPhone = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.btnSubscribe, "method 'onViewClicked'");
    btnSubscribe = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.btnLocation, "method 'onViewClicked'");
    btnLocation = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Empty: neither the target fields nor the click listeners are cleared here.
   */
  @Override
  public void unbind() {
  }
}
