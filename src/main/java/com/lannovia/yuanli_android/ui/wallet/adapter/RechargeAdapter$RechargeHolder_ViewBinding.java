/*
 * Finds the item container and price text of one recharge-amount row and assigns them to the
 * RechargeHolder fields. Each lookup throws if its id is missing from item_recharge.
 */
package com.lannovia.yuanli_android.ui.wallet.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class RechargeAdapter$RechargeHolder_ViewBinding implements Unbinder {
  public RechargeAdapter$RechargeHolder_ViewBinding(RechargeAdapter.RechargeHolder target, View view) {
    target.rlItem = Utils.findRequiredViewAsType(view, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    // Both views are restyled on every bind by RechargeAdapter according to the selected position.
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // No listeners or views are held by this binding.
  }
}
