/*
 * Finds the four text views of one coupon row and assigns them to the CouponHolder fields. The
 * lookups are required, so a row layout missing any of these ids throws as soon as the holder is
 * bound.
 */
package com.lannovia.yuanli_android.ui.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class CouponAdapter$CouponHolder_ViewBinding implements Unbinder {
  public CouponAdapter$CouponHolder_ViewBinding(CouponAdapter.CouponHolder target, View view) {
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(view, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTerm = Utils.findRequiredViewAsType(view, R.id.tvTerm, "field 'tvTerm'", TextView.class);
    // tvBtn gets no listener here; CouponAdapter sets one on it during every bind instead.
    target.tvBtn = Utils.findRequiredViewAsType(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    // No listeners or views are held by this binding.
  }
}
