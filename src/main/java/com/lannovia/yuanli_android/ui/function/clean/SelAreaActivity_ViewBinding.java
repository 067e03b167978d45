/*
 * Connects SelAreaActivity to its layout: both lists are looked up by id and stored on the
 * activity, and the confirm button is wired to onViewClicked through a debouncing listener. Only
 * that button is kept, so unbind releases its listener and leaves the activity's view fields
 * assigned.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class SelAreaActivity_ViewBinding implements Unbinder {
  private View confirmView;

  public SelAreaActivity_ViewBinding(final SelAreaActivity target, View source) {
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    this.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds confirmView already null and throws.
    if (confirmView == null) throw new IllegalStateException("Bindings already cleared.");
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
