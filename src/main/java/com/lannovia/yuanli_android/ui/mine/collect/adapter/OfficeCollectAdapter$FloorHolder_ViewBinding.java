/*
 * Looks up the views of an office list row by id and type and assigns them to the
 * OfficeCollectAdapter FloorHolder, including the tag view. unbind nulls all nine fields. The
 * holder's fields may be read only after the constructor has run, and unbind is effective once.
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

public class OfficeCollectAdapter$FloorHolder_ViewBinding implements Unbinder {

  /**
   * Holder being bound. unbind clears it first, so repeat calls return early.
   */
  private OfficeCollectAdapter.FloorHolder target;

  public OfficeCollectAdapter$FloorHolder_ViewBinding(OfficeCollectAdapter.FloorHolder holder,
      View view) {
    this.target = holder;

    // findRequiredViewAsType throws rather than returning null if the id is absent or the class is
    // wrong; the quoted field name appears only in that error.
    holder.slidingFloor = Utils.findRequiredViewAsType(view, R.id.slidingFloor, "field 'slidingFloor'", SlidingButtonView.class);

    holder.delete = Utils.findRequiredViewAsType(view, R.id.delete, "field 'delete'", RelativeLayout.class);

    holder.contentFloor = Utils.findRequiredViewAsType(view, R.id.contentFloor, "field 'contentFloor'", RelativeLayout.class);

    holder.ivCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);

    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);

    holder.tvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tvInfo'", TextView.class);

    holder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);

    holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);

    holder.tvTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    OfficeCollectAdapter.FloorHolder holder = this.target;
    if (holder == null) {
      return;
    }
    // Done before clearing the fields, so a second unbind stops at the null check.
    this.target = null;

    // Drops every view reference the holder held.
    holder.slidingFloor = null;
    holder.delete = null;
    holder.contentFloor = null;
    holder.ivCover = null;
    holder.tvTitle = null;
    holder.tvInfo = null;
    holder.tvAddress = null;
    holder.tvPrice = null;
    holder.tvTag = null;
  }
}
