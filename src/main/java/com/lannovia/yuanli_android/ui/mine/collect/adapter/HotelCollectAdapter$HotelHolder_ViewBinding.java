package com.lannovia.yuanli_android.ui.mine.collect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;

/**
 * Fills each HotelHolder field from the row view. The holder's views must not be used after
 * unbind.
 */
public class HotelCollectAdapter$HotelHolder_ViewBinding implements Unbinder {

  private HotelCollectAdapter.HotelHolder target;

  public HotelCollectAdapter$HotelHolder_ViewBinding(HotelCollectAdapter.HotelHolder holder,
      View view) {
    this.target = holder;

    // Throws if the view is absent or of the wrong type. The quoted field name is used in that
    // message.
    holder.slidingHotel = Utils.findRequiredViewAsType(view, 2131231332, "field 'slidingHotel'", SlidingButtonView.class);

    holder.delete = Utils.findRequiredViewAsType(view, 2131231233, "field 'delete'", RelativeLayout.class);

    holder.contentHotel = Utils.findRequiredViewAsType(view, 2131230884, "field 'contentHotel'", RelativeLayout.class);

    holder.ivCover = Utils.findRequiredViewAsType(view, 2131231051, "field 'ivCover'", ImageView.class);

    holder.tvName = Utils.findRequiredViewAsType(view, 2131231533, "field 'tvName'", TextView.class);

    holder.tvInfo = Utils.findRequiredViewAsType(view, 2131231510, "field 'tvInfo'", TextView.class);

    holder.tvAddress = Utils.findRequiredViewAsType(view, 2131231438, "field 'tvAddress'", TextView.class);

    holder.tvPrice = Utils.findRequiredViewAsType(view, 2131231554, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Repeat calls stop here, since target is cleared on the first.
    HotelCollectAdapter.HotelHolder holder = this.target;
    if (holder == null) {
      return;
    }
    this.target = null;

    // Releases the holder's references to the row's views.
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
