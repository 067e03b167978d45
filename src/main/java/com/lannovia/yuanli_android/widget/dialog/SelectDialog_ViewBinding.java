/*
 * ButterKnife binding for SelectDialog. It assigns the title TextView and the WheelView, then
 * routes the close and confirm clicks to onViewClicked. It runs inside initView before the wheel
 * is configured, and that configuration relies on wheelView being set.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;

import com.lannovia.yuanli_android.R;

public class SelectDialog_ViewBinding implements Unbinder {

  private View cancelView;

  private View confirmView;

  public SelectDialog_ViewBinding(final SelectDialog target, View view) {
    View view1;
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if wheel_view is missing or is not a WheelView.
    target.wheelView = Utils.findRequiredViewAsType(view, R.id.wheel_view, "field 'wheelView'", WheelView.class);
    view1 = Utils.findRequiredView(view, R.id.iv_close, "method 'onViewClicked'");
    cancelView = view1;
    // Debounced so a quick double tap on close or confirm reaches onViewClicked once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.iv_confirm, "method 'onViewClicked'");
    confirmView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {

  }
}
