/*
 * Attaches the fragment's recycler_view to its recyclerView field and clears it again on unbind;
 * because target is nulled the first time, a second unbind throws IllegalStateException.
 */
package com.lannovia.yuanli_android.ui.mine.order.hotel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotelOrderFragment_ViewBinding implements Unbinder {
  private HotelOrderFragment target;

  public HotelOrderFragment_ViewBinding(HotelOrderFragment target, View source) {
    this.target = target;

    // Throws when the layout has no recycler_view or that view is not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
