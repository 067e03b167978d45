/*
 * Binds ChoiceAreaActivity's close icon, search box and park list by id, and sends taps on the
 * close icon and the location text to its onViewClicked. Each lookup is required, so a layout
 * missing any of these ids throws while the binding is built. Taps pass through
 * DebouncingOnClickListener, which ignores rapid repeat taps.
 */
package com.lannovia.yuanli_android.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ChoiceAreaActivity_ViewBinding implements Unbinder {
  private View closeView;

  private View clearView;

  public ChoiceAreaActivity_ViewBinding(final ChoiceAreaActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.rvPark = Utils.findRequiredViewAsType(source, R.id.rv_park, "field 'rvPark'", RecyclerView.class);
    // tv_location has no field on the activity; it is looked up only to attach the click handler,
    // and the view is kept in clearView.
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Does nothing, so the bound fields and click listeners stay set on the target after unbind.
   */
  public void unbind() {

  }
}
