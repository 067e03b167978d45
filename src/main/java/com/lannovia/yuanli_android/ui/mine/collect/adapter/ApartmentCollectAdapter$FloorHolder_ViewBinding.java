/*
 * Looks up each view of an apartment list row by resource id, checks it against the field's type
 * and stores it on the FloorHolder. unbind then clears those fields again. The constructor must
 * run before any holder field is read, and unbind acts only on its first call.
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

public class ApartmentCollectAdapter$FloorHolder_ViewBinding implements Unbinder {

  /**
   * Holder whose fields this binder fills. unbind sets it to null, so a second call returns early.
   */
  private ApartmentCollectAdapter.FloorHolder target;

  public ApartmentCollectAdapter$FloorHolder_ViewBinding(ApartmentCollectAdapter.FloorHolder holder, View view) {
    this.target = holder;

    // findRequiredViewAsType throws rather than returning null when the id is absent from the row
    // or the view is of another class; the quoted field name only labels that error.
    holder.slidingApartment = Utils.findRequiredViewAsType(view, R.id.slidingApartment, "field 'slidingApartment'", SlidingButtonView.class);

    holder.delete = Utils.findRequiredViewAsType(view, R.id.delete, "field 'delete'", RelativeLayout.class);

    holder.contentApartment = Utils.findRequiredViewAsType(view, R.id.contentApartment, "field 'contentApartment'", RelativeLayout.class);

    holder.ivCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);

    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);

    holder.tvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tvInfo'", TextView.class);

    holder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);

    holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ApartmentCollectAdapter.FloorHolder holder = this.target;
    if (holder == null) {
      return;
    }
    // Cleared before the fields are, so a repeated unbind stops at the null check above.
    this.target = null;

    // After this the holder keeps no references to the row's views.
    holder.slidingApartment = null;
    holder.delete = null;
    holder.contentApartment = null;
    holder.ivCover = null;
    holder.tvTitle = null;
    holder.tvInfo = null;
    holder.tvAddress = null;
    holder.tvPrice = null;
  }
}
