/*
 * ButterKnife binding for UpdateDialog. It assigns the title, close icon and WebView fields, and
 * routes the close and update clicks to onViewClicked.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.umeng.R;

public class UpdateDialog_ViewBinding implements Unbinder {

  private View closeView;

  private View confirmView;

  public UpdateDialog_ViewBinding(final UpdateDialog target, View view) {
    View view1;
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The close icon is both a field and a click target, so it is looked up once and then cast to
    // ImageView for the field.
    view1 = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view1, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if webView is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
    view1 = Utils.findRequiredView(view, R.id.btn_update, "method 'onViewClicked'");
    confirmView = view1;
    // Debounced so a quick double tap on update calls the listener once.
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
