/*
 * Connects the clean-order detail screen's layout to its activity by finding each view by id,
 * casting it and storing it in the matching field of the target. The views are the scroll view,
 * the title bar, nine text views for order details, the bottom bar and five clickable views. The
 * back image and the cancel, pay, evaluate and delete buttons get debouncing click listeners, and
 * those views are also kept in this object. The constructor must run before unbind, because unbind
 * releases exactly the views the constructor kept.
 */
package com.lannovia.yuanli_android.ui.mine.order.clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class CleanOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The five clickable views are held only so unbind can remove their listeners; they are set in
   * the constructor and nulled in unbind.
   */
  private View backView;
  private View cancelOrderView;
  private View payView;
  private View evaluateView;
  private View deleteOrderView;

  public CleanOrderDetailActivity_ViewBinding(final CleanOrderDetailActivity target, View source) {
    // Each findRequiredViewAsType call fails with an exception naming the quoted field if the id
    // is missing from the layout or has another type, so the layout must contain every listed id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    View view;
    // Clickable views are found first as plain View and then cast, because the same View is needed
    // both for the typed field and for the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that comes in quick succession after another, so a
    // double tap cannot, for example, submit a payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onViewClicked(v), so the activity must tell the buttons
        // apart by the id of the view it receives.
        target.onViewClicked(v);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCycleTime = Utils.findRequiredViewAsType(source, R.id.tv_cycle_time, "field 'tvCycleTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'onViewClicked'");
    target.tvDeleteOrder = Utils.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    deleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom bar is only bound, with no listener, so unbind has nothing to clear for it.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Detach the click listeners registered in the constructor
    backView.setOnClickListener(null);
    // Nulling each reference after clearing it means a second unbind call would throw a
    // NullPointerException, so unbind is meant to run once.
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
