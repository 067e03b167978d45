/*
 * Looks up each of the twenty views of an office order row by id and stores it in the matching
 * OfficeOrderHolder field, then clears all of them on unbind. The holder's constructor triggers
 * this through ButterKnife.bind, and OfficeOrderAdapter reads these fields in bindData and
 * bindPayloadUpdate. Once unbind has run, target is null and any further unbind throws
 * IllegalStateException.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class OfficeOrderAdapter$OfficeOrderHolder_ViewBinding implements Unbinder {
  private OfficeOrderAdapter.OfficeOrderHolder target;

  /**
   * Each lookup fails with an exception naming the field when the id is missing from the row
   * layout or has a different view type, so removing one of these ids from item_office_order
   * breaks row creation.
   */
  public OfficeOrderAdapter$OfficeOrderHolder_ViewBinding(
      OfficeOrderAdapter.OfficeOrderHolder target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvLessee = Utils.findRequiredViewAsType(source, R.id.tv_lessee, "field 'tvLessee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // llReason and llPrice are LinearLayout containers; ivCover is an ImageView and every other
    // field is a TextView.
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvRenewal = Utils.findRequiredViewAsType(source, R.id.tv_renewal, "field 'tvRenewal'", TextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvRentRefund = Utils.findRequiredViewAsType(source, R.id.tv_rent_refund, "field 'tvRentRefund'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
  }

  /**
   * Nulls every field so the holder keeps no view references; a null target marks the binding as
   * already released.
   */
  @Override
  public void unbind() {
    OfficeOrderAdapter.OfficeOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvStatus = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvLessee = null;
    target.tvAddress = null;
    target.llReason = null;
    target.tvReason = null;
    target.llPrice = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.tvRenewal = null;
    target.tvUpload = null;
    target.tvCancelOrder = null;
    target.tvRentRefund = null;
    target.tvDeposit = null;
    target.tvRecord = null;
    target.tvCustomerService = null;
    target.tvDeleteOrder = null;
  }
}
