/*
 * Finds the price, serial number, time and title text views of one record row and assigns them to
 * the RecordHolder fields. Each lookup throws if its id is absent from item_record. Placeholder
 * rows are built without a RecordHolder, so this binding is not used for them.
 */
package com.lannovia.yuanli_android.ui.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class RecordAdapter$RecordHolder_ViewBinding implements Unbinder {
  public RecordAdapter$RecordHolder_ViewBinding(RecordAdapter.RecordHolder target, View view) {
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(view, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // No listeners or views are held by this binding.
  }
}
