package com.lannovia.yuanli_android.ui.mine.collect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;

/**
 * Fills each FloorHolder field from the row view. The holder's views must not be used after
 * unbind.
 */
public class OfficeCollectAdapter$FloorHolder_ViewBinding implements Unbinder {

  private OfficeCollectAdapter.FloorHolder target;

  public OfficeCollectAdapter$FloorHolder_ViewBinding(OfficeCollectAdapter.FloorHolder holder,
      View view) {
    this.target = holder;

    // Throws when the view is missing or of another type. The quoted field name appears in the
    // error.
    holder.slidingFloor = Utils.findRequiredViewAsType(view, 2131231331, "field 'slidingFloor'", SlidingButtonView.class);

    holder.delete = Utils.findRequiredViewAsType(view, 2131231233, "field 'delete'", RelativeLayout.class);

    holder.contentFloor = Utils.findRequiredViewAsType(view, 2131230883, "field 'contentFloor'", RelativeLayout.class);

    holder.ivCover = Utils.findRequiredViewAsType(view, 2131231051, "field 'ivCover'", ImageView.class);

    holder.tvTitle = Utils.findRequiredViewAsType(view, 2131231600, "field 'tvTitle'", TextView.class);

    holder.tvInfo = Utils.findRequiredViewAsType(view, 2131231510, "field 'tvInfo'", TextView.class);

    holder.tvAddress = Utils.findRequiredViewAsType(view, 2131231438, "field 'tvAddress'", TextView.class);

    holder.tvPrice = Utils.findRequiredViewAsType(view, 2131231554, "field 'tvPrice'", TextView.class);

    // tvTag is bound only in this holder, and bindData shows or hides it per row.
    holder.tvTag = Utils.findRequiredViewAsType(view, 2131231595, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    // Returns early on a repeat call, because the first call cleared target.
    OfficeCollectAdapter.FloorHolder holder = this.target;
    if (holder == null) {
      return;
    }
    this.target = null;

    // Releases the holder's references to the row's views.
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
