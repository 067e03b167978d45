/*
 * ButterKnife binding for ProtocolDialog. It fills the two TextView fields and routes the disagree
 * and agree clicks to onViewClicked. It runs inside ProtocolDialog.initView before the text is
 * set, which is why tvContent and tvPrivacy are non-null there.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ProtocolDialog_ViewBinding implements Unbinder {

  private View exitView;

  private View agreeView;

  public ProtocolDialog_ViewBinding(final ProtocolDialog target, View view) {
    View view1;
    // findRequiredViewAsType throws if the view is missing or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.tv_disagree, "method 'onViewClicked'");
    exitView = view1;
    // Debounced so a double tap on disagree or agree is delivered once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_agree, "method 'onViewClicked'");
    agreeView = view1;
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
