/*
 * Wires the adopt-success layout to AdoptSuccessDialog: ButterKnife.bind in the dialog constructs
 * this class with the dialog and the inflated root view. It fills the image field and routes
 * clicks on both buttons to onViewClicked, which tells them apart by view id.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class AdoptSuccessDialog_ViewBinding implements Unbinder {
  private View closeView;
  private View confirmView;

  public AdoptSuccessDialog_ViewBinding(final AdoptSuccessDialog target,
      View source) {
    // The findRequired lookups throw if the id is missing from the layout or has the wrong type,
    // and the description string names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    closeView = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    confirmView = Utils.findRequiredView(source, R.id.iv_sure, "method 'onViewClicked'");
    confirmView.setOnClickListener(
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
