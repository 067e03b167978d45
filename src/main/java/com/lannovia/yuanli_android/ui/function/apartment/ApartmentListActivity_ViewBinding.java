/*
 * Assigns ApartmentListActivity's two filter checkboxes, its list and the popup anchor layout from
 * the inflated view by id, failing with an exception when an id is missing or has another type;
 * unbind leaves them set.
 */
package com.lannovia.yuanli_android.ui.function.apartment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ApartmentListActivity_ViewBinding implements Unbinder {
  public ApartmentListActivity_ViewBinding(ApartmentListActivity target, View source) {
    target.cbSort = Utils.findRequiredViewAsType(source, R.id.cbSort, "field 'cbSort'", CheckBox.class);
    target.cbArea = Utils.findRequiredViewAsType(source, R.id.cbArea, "field 'cbArea'", CheckBox.class);
    target.rvApartment = Utils.findRequiredViewAsType(source, R.id.rvApartment, "field 'rvApartment'", XRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
