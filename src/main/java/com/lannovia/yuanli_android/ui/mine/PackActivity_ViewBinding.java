/*
 * Links PackActivity's fields to views of its layout by id and routes clicks on the city, industry
 * and submit views to onViewClicked through debouncing listeners. The three clicked views are kept
 * in fields so unbind can remove their listeners later.
 */
package com.lannovia.yuanli_android.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class PackActivity_ViewBinding implements Unbinder {
    public PackActivity_ViewBinding(PackActivity target, View source) {
    View view;
    // City and industry are both a field and a click target, so each is looked up once and then
    // cast to TextView for the activity's field.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    industryView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
    // The four text inputs are fields only; no listener is attached to them here.
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    // Submit has no field on the activity and is held only by this binding.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View source) {
                target.onViewClicked(source);
              }
            });
  }

            @Override
  public void unbind() {
            // Only the three listeners set here are cleared; the text watcher the activity adds to
            // the phone field is left in place.
            cityView.setOnClickListener(null);
            cityView = null;
            industryView.setOnClickListener(null);
            industryView = null;
            submitView.setOnClickListener(null);
            submitView = null;
  }

  private View cityView;
  private View industryView;
  private View submitView;
}
