/*
 * Binds IndustryFragment's recyclerView field to the view with that id inside the given root view.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class IndustryFragment_ViewBinding implements Unbinder {
  public IndustryFragment_ViewBinding(IndustryFragment target, View source) {
    // Throws when the layout has no such view or the view is not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  public void unbind() {
  }
}
