/*
 * Binds ApartmentFragment's recyclerView field to the view with that id inside the given root
 * view.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ApartmentFragment_ViewBinding implements Unbinder {
  public ApartmentFragment_ViewBinding(ApartmentFragment target, View source) {
    // Throws if the view is absent or is not an XRecyclerView, so the layout must contain one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  public void unbind() {
  }
}
