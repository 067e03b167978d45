/*
 * Fills MonthAdapter.MonthHolder's title text view and its nested day-grid RecyclerView from the
 * item layout. It throws with the field name if either id is absent or belongs to another view
 * type.
 */
package com.lannovia.yuanli_android.ui.function.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class MonthAdapter$MonthHolder_ViewBinding implements Unbinder {
  public MonthAdapter$MonthHolder_ViewBinding(MonthAdapter.MonthHolder target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
  }

  @Override
  public void unbind() {}
}
