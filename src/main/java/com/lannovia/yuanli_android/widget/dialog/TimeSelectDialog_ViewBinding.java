/*
 * ButterKnife binding for TimeSelectDialog. It assigns the title and the rl_content container,
 * then routes the close and confirm clicks to onViewClicked. initPicker runs after this binding
 * and uses rlContent as the picker's host view.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class TimeSelectDialog_ViewBinding implements Unbinder {

  private View cancelView;

  private View confirmView;

  public TimeSelectDialog_ViewBinding(final TimeSelectDialog target, View view) {
    View view1;
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if rl_content is missing or is not a RelativeLayout.
    target.rlContent = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view1 = Utils.findRequiredView(view, R.id.iv_close, "method 'onViewClicked'");
    cancelView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.iv_confirm, "method 'onViewClicked'");
    confirmView = view1;
    // Debounced so a double tap on confirm reports the date once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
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
