package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;

/**
 * Binds the title and wheel, and wires cancel and confirm to SelectDialog.onViewClicked. Binding
 * throws if the wheel id resolves to a view that is not a WheelView.
 */
public class SelectDialog_ViewBinding implements Unbinder {

  private View cancelView;

  private View confirmView;

  public SelectDialog_ViewBinding(final SelectDialog target, View view) {
    View view1;
    target.tvTitle = Utils.findRequiredViewAsType(view, 2131231600, "field 'tvTitle'", TextView.class);
    // Must succeed before initView configures the wheel; bind runs first there.
    target.wheelView = Utils.findRequiredViewAsType(view, 2131231664, "field 'wheelView'", WheelView.class);
    view1 = Utils.findRequiredView(view, 2131231049, "method 'onViewClicked'");
    cancelView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(view, 2131231050, "method 'onViewClicked'");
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
