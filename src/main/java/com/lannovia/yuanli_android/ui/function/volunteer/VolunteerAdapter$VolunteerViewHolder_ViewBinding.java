/*
 * Assigns the nine views of a volunteer application row, from submit time and review status to the
 * rejection reason block, to the holder's fields by id, and clears them on unbind. The row layout
 * must contain every id with the matching widget type, or the constructor fails. unbind can
 * succeed only once.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class VolunteerAdapter$VolunteerViewHolder_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which is how a second unbind is detected and rejected.
   */
  private VolunteerAdapter.VolunteerViewHolder target;

  public VolunteerAdapter$VolunteerViewHolder_ViewBinding(VolunteerAdapter.VolunteerViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // rlReason is the block that VolunteerAdapter shows only for rejected applications, and
    // tvReason receives the reason text.
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rlReason, "field 'rlReason'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
  }

  @Override
  public void unbind() {
    VolunteerAdapter.VolunteerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled before the fields are cleared, so the check above throws on any later call.
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.rlReason = null;
    target.tvReason = null;
  }
}
