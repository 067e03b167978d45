/*
 * Finds the eight views of a charge record row by id, assigns them to the holder's fields, and
 * nulls them again on unbind. Every id from tvOrderNum to cbSelect must exist in the row layout
 * with the declared widget type, or construction fails.
 */
package com.lannovia.yuanli_android.ui.function.vehicle.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class VehicleRecordAdapter$ChargeRecordHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. The first unbind sets it to null, so a repeated
   * unbind throws.
   */
  private VehicleRecordAdapter.ChargeRecordHolder target;

  public VehicleRecordAdapter$ChargeRecordHolder_ViewBinding(VehicleRecordAdapter.ChargeRecordHolder target,
      View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tvPort, "field 'tvPort'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tvBottomPrice, "field 'tvBottomPrice'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rlCoupon, "field 'rlCoupon'", RelativeLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    // The checkbox is bound for every row, even when the adapter is not in selectable mode; in
    // that mode it is only hidden.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    VehicleRecordAdapter.ChargeRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the state check above catches a second call.
    this.target = null;

    target.tvOrderNum = null;
    target.tvPort = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvBottomPrice = null;
    target.rlCoupon = null;
    target.tvCoupon = null;
    target.cbSelect = null;
  }
}
