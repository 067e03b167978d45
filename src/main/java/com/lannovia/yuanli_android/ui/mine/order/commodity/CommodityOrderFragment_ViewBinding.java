/*
 * Binds CommodityOrderFragment's recyclerView field to the R.id.recyclerView view, failing if the
 * layout lacks that id.
 */
package com.lannovia.yuanli_android.ui.mine.order.commodity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.lannovia.yuanli_android.R;

public class CommodityOrderFragment_ViewBinding implements Unbinder {
  public CommodityOrderFragment_ViewBinding(CommodityOrderFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  /**
   * No listeners were attached in the constructor, so unbind has nothing to release.
   */
  @Override
  public void unbind() {
  }
}
