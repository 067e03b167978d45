package com.lannovia.yuanli_android.ui.function.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.lannovia.yuanli_android.R;

/**
 * Fills RepairActivity's bound fields by looking up each id in source and wires up the clickable
 * views. It must run after the layout is inflated.
 */
public class RepairActivity_ViewBinding implements Unbinder {
  private View viewSelectAddress;

  private View viewSelectTime;

  private View viewAllType;

  private View viewSubmit;

  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    View view;
    view = c_2.b(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = c_2.a(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    viewSelectAddress = view;
    // All four click listeners forward to onViewClicked, which chooses the action by view id.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.b(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = c_2.a(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    viewSelectTime = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up straight into their fields.
    target.editName = c_2.c(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = c_2.c(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.rvType = c_2.c(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    view = c_2.b(source, R.id.tv_all_type, "field 'tvAllType' and method 'onViewClicked'");
    target.tvAllType = c_2.a(view, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    viewAllType = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvImage = c_2.c(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.editContent = c_2.c(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvPrice = c_2.c(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.radioGroup = c_2.c(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioBalance = c_2.c(source, R.id.radio_balance, "field 'radioBalance'", RadioButton.class);
    // tv_submit has no field on the target and is looked up only to attach its click listener.
    view = c_2.b(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
