package com.lannovia.yuanli_android.ui.mine.order.apartment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the list as a required view; a missing id or another view type fails at bind time.
 */
public class ApartmentOrderFragment_ViewBinding implements Unbinder {
  public ApartmentOrderFragment_ViewBinding(ApartmentOrderFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }
}
