/*
 * Connects HotelEvaluateActivity's layout to its fields by finding the cover image, the name, info
 * and address text views, the content editor and the image grid by id and casting each one. The
 * submit view is not stored in the activity; it only receives a debouncing click listener that
 * calls the activity's no-argument onViewClicked. That view is kept here so unbind can remove the
 * listener. Any missing or mistyped id makes the constructor fail with the quoted field name.
 */
package com.lannovia.yuanli_android.ui.mine.order.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class HotelEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can remove the click listener registered in the constructor.
   */
  private View submitView;

  public HotelEvaluateActivity_ViewBinding(HotelEvaluateActivity target, View source) {
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    View view;
    // The submit view is looked up without a cast, since it only serves as the click target for
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Detach the click listener registered in the constructor
    submitView.setOnClickListener(null);
    // Nulled after clearing, so a second unbind call would throw a NullPointerException.
    submitView = null;
  }
}
