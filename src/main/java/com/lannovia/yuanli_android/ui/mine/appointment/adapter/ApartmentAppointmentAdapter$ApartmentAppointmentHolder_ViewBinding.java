/*
 * Fills the apartment appointment row holder's view fields from an inflated row view, with one
 * lookup per field. It runs when the holder's constructor calls ButterKnife.bind. Each lookup must
 * find its ID with the stated widget type, so the row layout has to contain all eleven IDs.
 */
package com.lannovia.yuanli_android.ui.mine.appointment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ApartmentAppointmentAdapter$ApartmentAppointmentHolder_ViewBinding implements Unbinder {
  public ApartmentAppointmentAdapter$ApartmentAppointmentHolder_ViewBinding(ApartmentAppointmentAdapter.ApartmentAppointmentHolder target,
      View view) {
    // Each lookup throws if the ID is absent or the view has a different type, and the error
    // message carries the quoted field name.
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_appointment_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_state_name, "field 'tvStatus'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  /**
   * Nothing is released here, so the holder's fields still point at their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
