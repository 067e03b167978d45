/*
 * Looks up the required recyclerView by id in the inflated layout and stores it in
 * RecordActivity's field; a missing id makes the lookup throw.
 */
package com.lannovia.yuanli_android.ui.function.lock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecordActivity_ViewBinding implements Unbinder {
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
