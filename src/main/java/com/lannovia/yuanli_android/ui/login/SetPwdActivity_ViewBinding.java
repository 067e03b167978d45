/*
 * Links SetPwdActivity's fields to the views of its layout by id and routes a click on the confirm
 * view to onViewClicked through a debouncing listener. unbind removes that listener and drops the
 * reference kept for it, so it can only run after the constructor.
 */
package com.lannovia.yuanli_android.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
    public SetPwdActivity_ViewBinding(SetPwdActivity target, View source) {
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.cbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'cbEye'", CheckBox.class);
    target.etAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_again_pwd, "field 'etAgainPwd'", EditText.class);
    target.cbAgainEye = Utils.findRequiredViewAsType(source, R.id.cb_again_eye, "field 'cbAgainEye'", CheckBox.class);
    View view;
    // The confirm view has no field on the activity, so this binding keeps its own reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    clickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked();
              }
            });
  }

            @Override
  public void unbind() {
            clickView.setOnClickListener(null);
            clickView = null;
  }

  private View clickView;
}
