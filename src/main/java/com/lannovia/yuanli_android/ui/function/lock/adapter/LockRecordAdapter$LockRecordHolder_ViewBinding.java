/*
 * Fills a LockRecordHolder's four TextViews from one inflated row view by id, so that bindData can
 * set the name, address, type and time. Each lookup is required and throws with the quoted field
 * name if the row layout lacks that id.
 */
package com.lannovia.yuanli_android.ui.function.lock.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class LockRecordAdapter$LockRecordHolder_ViewBinding implements Unbinder {
  public LockRecordAdapter$LockRecordHolder_ViewBinding(LockRecordAdapter.LockRecordHolder target, View source) {
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
