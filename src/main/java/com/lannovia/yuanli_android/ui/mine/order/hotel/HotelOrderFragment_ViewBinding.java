package com.lannovia.yuanli_android.ui.mine.order.hotel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Sets recyclerView directly from R.id.recycler_view, so that field must not be private in
 * HotelOrderFragment.
 */
public class HotelOrderFragment_ViewBinding implements Unbinder {
  public HotelOrderFragment_ViewBinding(HotelOrderFragment target, View source) {
    target.recyclerView = Utils.c(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }
}
