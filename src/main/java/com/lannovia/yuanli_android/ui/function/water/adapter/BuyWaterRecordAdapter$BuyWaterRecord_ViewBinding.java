/*
 * Binds the six views of one purchase record row into a BuyWaterRecord holder's fields by id, and
 * clears them again in unbind. Each lookup throws during construction if its id is missing or its
 * view has the wrong type. A second unbind call throws IllegalStateException because target is
 * already null.
 */
package com.lannovia.yuanli_android.ui.function.water.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class BuyWaterRecordAdapter$BuyWaterRecord_ViewBinding implements Unbinder {
  private BuyWaterRecordAdapter.BuyWaterRecord target;

  public BuyWaterRecordAdapter$BuyWaterRecord_ViewBinding(
      BuyWaterRecordAdapter.BuyWaterRecord target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BuyWaterRecordAdapter.BuyWaterRecord target = this.target;
    // target is set to null on the first unbind, so it also marks that the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvTitle = null;
    target.tvSpecs = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.cbSelect = null;
  }
}
