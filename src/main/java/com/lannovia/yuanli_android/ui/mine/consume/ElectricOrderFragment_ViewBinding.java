/*
 * Binds ElectricOrderFragment's recyclerView from the inflated view by id, and unbind nulls it
 * again.
 */
package com.lannovia.yuanli_android.ui.mine.consume;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ElectricOrderFragment_ViewBinding implements Unbinder {
  private ElectricOrderFragment target;

  public ElectricOrderFragment_ViewBinding(ElectricOrderFragment target, View source) {
    this.target = target;

    // This lookup fails at once when the id is absent or the view is not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ElectricOrderFragment target = this.target;
    // The first unbind clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
