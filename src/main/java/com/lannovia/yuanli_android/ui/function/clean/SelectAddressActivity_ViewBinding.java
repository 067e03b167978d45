/*
 * Connects SelectAddressActivity to its layout: the address list is stored on the activity, and
 * the add and submit buttons both get debouncing listeners that call the same onViewClicked. Each
 * listener passes the clicked view, so the activity can switch on its id. Both buttons are kept so
 * that unbind can detach them.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private View addView;
  private View submitView;

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    this.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    this.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Both buttons are set and cleared together, so checking addView alone detects a second
    // unbind, which throws.
    if (addView == null) throw new IllegalStateException("Bindings already cleared.");
    addView.setOnClickListener(null);
    addView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
