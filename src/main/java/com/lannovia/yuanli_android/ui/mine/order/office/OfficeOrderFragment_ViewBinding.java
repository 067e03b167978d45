/*
 * Connects OfficeOrderFragment's recyclerView field to R.id.recyclerView in the given layout;
 * findRequiredViewAsType throws if that view is missing or is not an XRecyclerView.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OfficeOrderFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

	public OfficeOrderFragment_ViewBinding(OfficeOrderFragment target, View source) {

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
	}
}
