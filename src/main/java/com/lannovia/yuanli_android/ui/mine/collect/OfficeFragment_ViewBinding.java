/*
 * Binds OfficeFragment's recyclerView field to the view with that id inside the given root view.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OfficeFragment_ViewBinding implements Unbinder {
  public OfficeFragment_ViewBinding(OfficeFragment target, View source) {
    // Throws if the layout lacks this view or it is not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  public void unbind() {
  }
}
