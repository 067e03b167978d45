/*
 * Looks up the map, two text views and a layout by id and stores them on the activity. It also
 * routes clicks on the navigate view to onViewClicked. unbind clears the fields and removes that
 * click listener.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lannovia.yuanli_android.R;

public class SeeLocationActivity_ViewBinding implements Unbinder {
  private SeeLocationActivity target;

  private View navigateView;

  public SeeLocationActivity_ViewBinding(final SeeLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bMapView, "field 'mMapView'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    // The navigate view has no field of its own; it is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.navigate, "method 'onViewClicked'");
    navigateView = view;
    // The debouncing listener drops a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  public void unbind() {
    SeeLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvAddress = null;
    target.tvTitle = null;
    target.relative = null;

    // Detaching the listener stops a late click from calling into a target that has already been
    // cleared.
    navigateView.setOnClickListener(null);
    navigateView = null;
  }
}
