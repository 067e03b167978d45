/*
 * Assigns LockPwdDialog's title, confirm button and code view, and routes confirm clicks to the
 * no-argument onViewClicked. ButterKnife.bind in the dialog constructs it with the dialog and the
 * inflated root view.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.editText.VerifyCodeView;

public class LockPwdDialog_ViewBinding implements Unbinder {
  private View confirmView;

  public LockPwdDialog_ViewBinding(final LockPwdDialog target,
      View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog's handler takes no view because it has a single click target, so the clicked
        // view is not passed on.
        target.onViewClicked();
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", VerifyCodeView.class);
  }

  @Override
  public void unbind() {
  }
}
