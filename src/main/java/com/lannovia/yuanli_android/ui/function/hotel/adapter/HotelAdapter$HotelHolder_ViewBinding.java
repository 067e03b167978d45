/*
 * Fills the five view fields of HotelAdapter.HotelHolder from its item layout, looking up each id
 * in the source view and casting it to the field's type. If any id is missing or belongs to
 * another view type, the lookup throws with the field name in its message.
 */
package com.lannovia.yuanli_android.ui.function.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class HotelAdapter$HotelHolder_ViewBinding implements Unbinder {
  public HotelAdapter$HotelHolder_ViewBinding(HotelAdapter.HotelHolder target, View source) {
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {}
}
