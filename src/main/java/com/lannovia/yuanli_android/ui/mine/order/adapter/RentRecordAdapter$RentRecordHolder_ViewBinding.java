/*
 * ButterKnife view binder for one RentRecordHolder row. The constructor finds the lease, price,
 * pay type and pay time text views and the voucher image inside the row's view and assigns them to
 * the holder. unbind clears the binder's target first and then nulls each field.
 */
package com.lannovia.yuanli_android.ui.mine.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class RentRecordAdapter$RentRecordHolder_ViewBinding implements Unbinder {
  private RentRecordAdapter.RentRecordHolder target;

  public RentRecordAdapter$RentRecordHolder_ViewBinding(RentRecordAdapter.RentRecordHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_rent_record lacks the id or the view has a different type, so the
    // row fails to bind as soon as it is created.
    target.tvLease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tvLease'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    RentRecordAdapter.RentRecordHolder target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLease = null;
    target.tvPrice = null;
    target.tvPayType = null;
    target.tvPayTime = null;
    target.image = null;
  }
}
