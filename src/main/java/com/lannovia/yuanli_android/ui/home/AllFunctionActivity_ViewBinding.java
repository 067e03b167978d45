package com.lannovia.yuanli_android.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the two grids that initView configures, so binding must run before initView.
 */
public class AllFunctionActivity_ViewBinding implements Unbinder {
  public AllFunctionActivity_ViewBinding(AllFunctionActivity target, View source) {
    target.rvMyFunction = Utils.c(source, 2131231291, "field 'rvMyFunction'", RecyclerView.class);
    target.rvOtherFunction = Utils.c(source, 2131231294, "field 'rvOtherFunction'", RecyclerView.class);
  }
}
