/*
 * Assigns NumberDialog's tvNumber and routes clicks on confirm, minus and plus to onViewClicked,
 * which branches on the view id. ButterKnife.bind in the dialog constructs it with the dialog and
 * the inflated root view.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class NumberDialog_ViewBinding implements Unbinder {
  private View confirmView;
  private View decreaseView;
  private View increaseView;

  public NumberDialog_ViewBinding(final NumberDialog target,
      View source) {
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // These three views have no fields, so only their click listeners are attached.
    confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Debouncing drops a tap that arrives right after another, so very fast presses on minus or
    // plus may count once rather than twice.
    decreaseView = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    decreaseView.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    increaseView = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    increaseView.setOnClickListener(new DebouncingOnClickListener() {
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
