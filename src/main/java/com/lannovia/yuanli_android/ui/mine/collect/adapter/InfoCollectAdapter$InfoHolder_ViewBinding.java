/*
 * Resolves each view of a collected-article row by id and type and stores it on the InfoHolder,
 * and unbind nulls those fields again. The holder's fields are valid only after the constructor
 * has run. unbind works once and ignores later calls.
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

public class InfoCollectAdapter$InfoHolder_ViewBinding implements Unbinder {

  /**
   * Holder being filled. Nulling it in unbind makes later calls no-ops.
   */
  private InfoCollectAdapter.InfoHolder target;

  public InfoCollectAdapter$InfoHolder_ViewBinding(InfoCollectAdapter.InfoHolder holder,
      View view) {
    this.target = holder;

    // findRequiredViewAsType throws when the id is missing or the view is of the wrong class; the
    // quoted string only names the field in that message.
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);

    holder.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);

    holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);

    holder.tvSeeNum = Utils.findRequiredViewAsType(view, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);

    holder.ivCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);

    holder.contentInfo = Utils.findRequiredViewAsType(view, R.id.content_info, "field 'contentInfo'", RelativeLayout.class);

    // The field name differs from the id here, and the quoted label follows the field.
    holder.relativeDelete = Utils.findRequiredViewAsType(view, R.id.delete, "field 'relativeDelete'", RelativeLayout.class);

    holder.slidingInfo = Utils.findRequiredViewAsType(view, R.id.slidingInfo, "field 'slidingInfo'", SlidingButtonView.class);
  }

  @Override
  public void unbind() {
    InfoCollectAdapter.InfoHolder holder = this.target;
    if (holder == null) {
      return;
    }
    // Nulled before the fields so that a second unbind returns at the check above.
    this.target = null;

    // Leaves the holder with no view references.
    holder.tvTitle = null;
    holder.tvContent = null;
    holder.tvTime = null;
    holder.tvSeeNum = null;
    holder.ivCover = null;
    holder.contentInfo = null;
    holder.relativeDelete = null;
    holder.slidingInfo = null;
  }
}
