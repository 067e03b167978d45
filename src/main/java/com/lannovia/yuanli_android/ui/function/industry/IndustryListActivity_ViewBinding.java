/*
 * Fills IndustryListActivity's recyclerView field with the XRecyclerView from the layout, throwing
 * with the field name if that id is missing or belongs to another view type.
 */
package com.lannovia.yuanli_android.ui.function.industry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class IndustryListActivity_ViewBinding implements Unbinder {
  public IndustryListActivity_ViewBinding(IndustryListActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {}
}
