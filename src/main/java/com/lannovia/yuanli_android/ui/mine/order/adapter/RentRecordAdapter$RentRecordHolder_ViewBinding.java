package com.lannovia.yuanli_android.ui.mine.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

/**
 * Binds all five row views as required. A layout without one of these ids, or with another view
 * type, fails as soon as the holder is created.
 */
public class RentRecordAdapter$RentRecordHolder_ViewBinding implements Unbinder {
  public RentRecordAdapter$RentRecordHolder_ViewBinding(RentRecordAdapter.RentRecordHolder target,
      View source) {
    target.tvLease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tvLease'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }
}
