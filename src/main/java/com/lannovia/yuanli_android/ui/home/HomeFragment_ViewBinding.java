/*
 * Binds HomeFragment's address label, new-content marker and home list by id, and sends taps on
 * the address label and the news area to its onViewClicked. Each lookup is required, so a layout
 * missing any of these ids throws while binding. Taps pass through DebouncingOnClickListener,
 * which ignores rapid repeat taps.
 */
package com.lannovia.yuanli_android.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private View addressView;

  private View newsView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewNew is bound as a plain View, with no click handler attached.
    target.viewNew = Utils.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", XRecyclerView.class);
    // rl_news has no field on the fragment; it is looked up only to attach the click handler, and
    // the view is kept in newsView.
    view = Utils.findRequiredView(source, R.id.rl_news, "method 'onViewClicked'");
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Does nothing, so the bound fields and click listeners stay set on the target after unbind.
   */
  public void unbind() {

  }
}
