/*
 * Fills the four view fields of HotelEvaluateAdapter.HotelEvaluateHolder by looking up each id in
 * the item view, the header as a CircleImageView and the rest as TextViews. The fields are
 * package-private so this class in the same package can assign them.
 */
package com.lannovia.yuanli_android.ui.function.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.imageView.CircleImageView;

public class HotelEvaluateAdapter$HotelEvaluateHolder_ViewBinding implements Unbinder {
  public HotelEvaluateAdapter$HotelEvaluateHolder_ViewBinding(
      HotelEvaluateAdapter.HotelEvaluateHolder target, View source) {
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {}
}
