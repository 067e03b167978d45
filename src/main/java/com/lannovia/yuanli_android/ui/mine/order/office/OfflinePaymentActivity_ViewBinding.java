/*
 * Attaches OfflinePaymentActivity's bound fields to views in the given layout, and forwards clicks
 * on its two click targets to onViewClicked.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class OfflinePaymentActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  /**
   * Keep the two views that were given click listeners.
   */
  private View voucherView;
  private View submitView;

	/**
	 * Finds the bound views and sends clicks on the voucher image and on tv_confirm to
	 * onViewClicked. DebouncingOnClickListener drops a repeat click that comes right after another.
	 */
	public OfflinePaymentActivity_ViewBinding(OfflinePaymentActivity target, View source) {

		target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
		target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		// iv_voucher is both a field and a click target, so it is found once as a plain View, cast
		// for the field, and then given its listener.
		View view = Utils.findRequiredView(source, R.id.iv_voucher, "field 'ivVoucher' and method 'onViewClicked'");
		target.ivVoucher = Utils.castView(view, R.id.iv_voucher, "field 'ivVoucher'", ImageView.class);
		voucherView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.onViewClicked(p);
			}
		});
		// tv_price is bound after the voucher listener; the order of these calls has no effect on
		// the result.
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		// tv_confirm has no field, so only a listener is attached, and the view variable is reused
		// for it.
		view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.onViewClicked(p);
			}
		});
	}
}
