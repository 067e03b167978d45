/*
 * Binds CleanOrderFragment's recyclerView field to the R.id.recyclerView view in the fragment's
 * layout, failing if that id is missing.
 */
package com.lannovia.yuanli_android.ui.mine.order.clean;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.lannovia.yuanli_android.R;

public class CleanOrderFragment_ViewBinding implements Unbinder {
  public CleanOrderFragment_ViewBinding(CleanOrderFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  /**
   * Nothing is registered in the constructor, so there is nothing to release here.
   */
  @Override
  public void unbind() {
  }
}
