/*
 * Connects SelRoomActivity to its layout: both lists and the view between them are looked up by id
 * and stored on the activity, which hides two of them. The confirm button is wired through a
 * debouncing listener to onViewClicked. unbind clears only that button's listener and leaves the
 * activity's view fields assigned.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class SelRoomActivity_ViewBinding implements Unbinder {
  private View confirmView;

  public SelRoomActivity_ViewBinding(final SelRoomActivity target, View source) {
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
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
    // Called a second time, unbind throws because confirmView is already null.
    if (confirmView == null) throw new IllegalStateException("Bindings already cleared.");
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
