/*
 * Finds the views of a hotel list row by id, checks each against its field type and assigns it to
 * the HotelHolder. unbind clears the same fields. Fields are usable only after the constructor has
 * run, and unbind acts only on its first call.
 */
package com.lannovia.yuanli_android.ui.mine.collect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;

import com.lannovia.yuanli_android.R;

public class HotelCollectAdapter$HotelHolder_ViewBinding implements Unbinder {

  /**
   * Holder being filled. unbind nulls it first, so later calls return immediately.
   */
  private HotelCollectAdapter.HotelHolder target;

  public HotelCollectAdapter$HotelHolder_ViewBinding(HotelCollectAdapter.HotelHolder holder,
      View view) {
    this.target = holder;

    // findRequiredViewAsType throws instead of yielding null when the id is missing or the view's
    // class differs; the quoted text names the field in that error.
    holder.slidingHotel = Utils.findRequiredViewAsType(view, R.id.slidingHotel, "field 'slidingHotel'", SlidingButtonView.class);

    holder.delete = Utils.findRequiredViewAsType(view, R.id.delete, "field 'delete'", RelativeLayout.class);

    holder.contentHotel = Utils.findRequiredViewAsType(view, R.id.contentHotel, "field 'contentHotel'", RelativeLayout.class);

    holder.ivCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);

    holder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);

    holder.tvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tvInfo'", TextView.class);

    holder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);

    holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelCollectAdapter.HotelHolder holder = this.target;
    if (holder == null) {
      return;
    }
    // Cleared before the fields, so a repeated unbind hits the null check.
    this.target = null;

    // Removes every reference from the holder to the row's views.
    holder.slidingHotel = null;
    holder.delete = null;
    holder.contentHotel = null;
    holder.ivCover = null;
    holder.tvName = null;
    holder.tvInfo = null;
    holder.tvAddress = null;
    holder.tvPrice = null;
  }
}
