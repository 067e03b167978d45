/*
 * Finds the time, price and type text views and the checkbox of one dialog coupon row and assigns
 * them to the DialogCouponHolder fields. Each lookup throws if its id is absent from
 * item_dialog_coupon.
 */
package com.lannovia.yuanli_android.ui.wallet.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class DialogCouponAdapter$DialogCouponHolder_ViewBinding implements Unbinder {
  public DialogCouponAdapter$DialogCouponHolder_ViewBinding(DialogCouponAdapter.DialogCouponHolder target,
      View view) {
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(view, R.id.tvType, "field 'tvType'", TextView.class);
    // The checkbox gets no listener here; its checked state is set only by
    // DialogCouponAdapter.bindData from the selected position.
    target.checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // No listeners or views are held by this binding.
  }
}
