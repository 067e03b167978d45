/*
 * Connects WalletFragment to its inflated layout. The constructor finds the balance and phone text
 * views and assigns them to the fragment. It then gives each of the detail, coupon and recharge
 * views a debouncing click listener that forwards to onViewClicked. Those three views are kept in
 * fields so that unbind can later remove their listeners.
 */
package com.lannovia.yuanli_android.ui.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class WalletFragment_ViewBinding implements Unbinder {
  private View detailView;
  private View couponView;
  private View rechargeView;

  /**
   * Each findRequired lookup throws if its id is missing from the layout, so a layout change fails
   * at bind time rather than on first use.
   */
  public WalletFragment_ViewBinding(final WalletFragment target, View view) {
    target.tvBalance = Utils.findRequiredViewAsType(view, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    detailView = Utils.findRequiredView(view, R.id.tvDetail, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a double tap starts only one activity.
    detailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    couponView = Utils.findRequiredView(view, R.id.tvCoupon, "method 'onViewClicked'");
    couponView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    this.rechargeView = Utils.findRequiredView(view, R.id.tvRecharge, "method 'onViewClicked'");
    this.rechargeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Each listener is cleared before its view reference is dropped, so the views stop holding the
    // anonymous listeners that capture the fragment.
    detailView.setOnClickListener(null);
    detailView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
