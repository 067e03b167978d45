/*
 * Connects DayAdapter.DayHolder to its item layout by finding the tv_day view in the given root
 * and storing it in the holder's tvDay field, so the holder can write text without looking it up
 * again.
 */
package com.lannovia.yuanli_android.ui.function.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class DayAdapter$DayHolder_ViewBinding implements Unbinder {
  public DayAdapter$DayHolder_ViewBinding(DayAdapter.DayHolder target, View source) {
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
  }

  @Override
  public void unbind() {}
}
