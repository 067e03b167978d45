/*
 * Assigns ContactDialog's tvPhone and routes clicks on the call button and close icon to
 * onViewClicked. ButterKnife.bind in the dialog constructs it with the dialog and the inflated
 * root view.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ContactDialog_ViewBinding implements Unbinder {
  private View callView;
  private View closeView;

  public ContactDialog_ViewBinding(final ContactDialog target,
      View source) {
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The call button has no field, so only its listener is set; findRequiredView still throws if
    // tv_call is missing.
    callView = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    callView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }

  @Override
  public void unbind() {
  }
}
