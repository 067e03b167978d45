/*
 * Wires IndustryDetailActivity to its layout. The title, time, view-count, collect checkbox and
 * WebView fields are filled from the root view, and clicks on the back button are routed to
 * onViewClicked.
 */
package com.lannovia.yuanli_android.ui.function.industry;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class IndustryDetailActivity_ViewBinding implements Unbinder {
  private View backView;

  public IndustryDetailActivity_ViewBinding(final IndustryDetailActivity target, View source) {
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Looked up without a type cast because only a click listener is set on it; a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so back is not pressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {}
}
