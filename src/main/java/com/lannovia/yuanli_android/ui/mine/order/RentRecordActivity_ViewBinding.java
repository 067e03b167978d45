/*
 * ButterKnife view binder for RentRecordActivity. The constructor writes the recycler view into
 * the activity's field, and unbind sets it back to null.
 */
package com.lannovia.yuanli_android.ui.mine.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RentRecordActivity_ViewBinding implements Unbinder {
  private RentRecordActivity target;

  public RentRecordActivity_ViewBinding(RentRecordActivity target, View source) {
    this.target = target;

    // Throws if the layout has no recyclerView id or the view there is not an XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    RentRecordActivity target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
