package com.lannovia.yuanli_android.ui.mine.order.office;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

/**
 * Assigns each holder field from its id inside the row view passed as source. Fields are written
 * directly, so none of them may be private in OfficeOrderHolder. Every id must exist in
 * item_office_order with the view type named beside it.
 */
public class OfficeOrderAdapter$OfficeOrderHolder_ViewBinding implements Unbinder {
  public OfficeOrderAdapter$OfficeOrderHolder_ViewBinding(
      OfficeOrderAdapter.OfficeOrderHolder target, View source) {
    target.tvOrderNum = Utils.c(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStatus = Utils.c(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivCover = Utils.c(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.c(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.c(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // Both tvLessee and tvAddress are bound for every row. The holder constructor then hides one
    // of them depending on userType.
    target.tvLessee = Utils.c(source, R.id.tv_lessee, "field 'tvLessee'", TextView.class);
    target.tvAddress = Utils.c(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llReason = Utils.c(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.c(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llPrice = Utils.c(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvPrice = Utils.c(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPay = Utils.c(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvRenewal = Utils.c(source, R.id.tv_renewal, "field 'tvRenewal'", TextView.class);
    target.tvUpload = Utils.c(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvCancelOrder = Utils.c(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvRentRefund = Utils.c(source, R.id.tv_rent_refund, "field 'tvRentRefund'", TextView.class);
    target.tvDeposit = Utils.c(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvRecord = Utils.c(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvCustomerService = Utils.c(source, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    target.tvDeleteOrder = Utils.c(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
  }
}
