/*
 * Binds HotelFragment's recyclerView field to the view with that id inside the given root view.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotelFragment_ViewBinding implements Unbinder {
  public HotelFragment_ViewBinding(HotelFragment target, View source) {
    // Throws when the view is missing or is not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  public void unbind() {
  }
}
