/*
 * Attaches PayingRentActivity's eight bound fields to views in the given layout and forwards
 * clicks on tv_next to onViewClicked.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class PayingRentActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  /**
   * Keeps the tv_next view that was given the click listener.
   */
  private View submitView;

	/**
	 * Binds the form views and sends clicks on tv_next to onViewClicked. Each
	 * findRequired call throws if the layout lacks that id or it has another type.
	 */
	public PayingRentActivity_ViewBinding(PayingRentActivity target, View source) {

		// The fields are assigned in this order; if an id is missing, the throw stops here and
		// leaves every later field unset.
		target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
		target.editIndustry = Utils.findRequiredViewAsType(source, R.id.edit_industry, "field 'editIndustry'", EditText.class);
		target.editContactsName = Utils.findRequiredViewAsType(source, R.id.edit_contacts_name, "field 'editContactsName'", EditText.class);
		target.editContactsPhone = Utils.findRequiredViewAsType(source, R.id.edit_contacts_phone, "field 'editContactsPhone'", EditText.class);
		target.tvLeaseTerm = Utils.findRequiredViewAsType(source, R.id.tv_lease_term, "field 'tvLeaseTerm'", TextView.class);
		target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
		target.groupPay = Utils.findRequiredViewAsType(source, R.id.group_pay, "field 'groupPay'", RadioGroup.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		// tv_next has no field, so it is found only to receive the listener.
		View view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				// The handler takes no arguments, so the clicked view is not passed on.
				target.onViewClicked();
			}
		});
	}
}
