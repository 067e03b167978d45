/*
 * Looks up AllFunctionActivity's two RecyclerViews by id and stores them in the activity's fields,
 * and unbind clears them again. A missing or wrongly typed view makes the constructor throw, and a
 * second unbind call throws IllegalStateException.
 */
package com.lannovia.yuanli_android.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class AllFunctionActivity_ViewBinding implements Unbinder {
  private AllFunctionActivity target;

  public AllFunctionActivity_ViewBinding(AllFunctionActivity target, View source) {
    this.target = target;

    target.rvMyFunction = Utils.findRequiredViewAsType(source, R.id.rv_my_function, "field 'rvMyFunction'", RecyclerView.class);
    target.rvOtherFunction = Utils.findRequiredViewAsType(source, R.id.rv_other_function, "field 'rvOtherFunction'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllFunctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyFunction = null;
    target.rvOtherFunction = null;
  }
}
