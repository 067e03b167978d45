package com.lannovia.yuanli_android.ui.mine.order.clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the detail screen's views onto target. The five clickable views are also kept in fields
 * here so unbind can remove their listeners later.
 */
public class CleanOrderDetailActivity_ViewBinding implements Unbinder {
  private View backView;
  private View cancelOrderView;
  private View payView;
  private View evaluateView;
  private View deleteOrderView;

  public CleanOrderDetailActivity_ViewBinding(final CleanOrderDetailActivity target, View source) {
    target.scrollView = Utils.findRequiredViewAsType(source, 2131231309, "field 'scrollView'", ScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, 2131231116, "field 'llTitle'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, 2131230824, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, 2131230824, "field 'backImg'", ImageView.class);
    backView = view;
    // All five click listeners call the same target.onViewClicked(v), so that method has to tell
    // the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, 2131231591, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131231533, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, 2131231550, "field 'tvPhone'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, 2131231540, "field 'tvOrderNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, 2131231470, "field 'tvContent'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, 2131231438, "field 'tvAddress'", TextView.class);
    target.tvCycleTime = Utils.findRequiredViewAsType(source, 2131231477, "field 'tvCycleTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131231554, "field 'tvPrice'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, 2131231564, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, 2131231459, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, 2131231459, "field 'tvCancelOrder'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231544, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, 2131231544, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231497, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, 2131231497, "field 'tvEvaluate'", TextView.class);
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231481, "field 'tvDeleteOrder' and method 'onViewClicked'");
    target.tvDeleteOrder = Utils.castView(view, 2131231481, "field 'tvDeleteOrder'", TextView.class);
    deleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, 2131231100, "field 'llBottom'", LinearLayout.class);
  }

  /**
   * The listener fields are nulled after detaching, so a second unbind call would throw
   * NullPointerException. The target's bound fields are left as they are.
   */
  @Override
  public void unbind() {
    // Detach the click listeners registered in the constructor
    backView.setOnClickListener(null);
    backView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    payView.setOnClickListener(null);
    payView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    deleteOrderView.setOnClickListener(null);
    deleteOrderView = null;
  }
}
