/*
 * Connects RepairActivity's layout to its fields and its click handler. The constructor looks up
 * each required view by id and casts it into the matching field. It gives the four clickable views
 * a debouncing listener that forwards the tapped view to onViewClicked, which then branches on its
 * id. unbind reverses this by nulling the fields and removing the listeners. The four stored view
 * fields exist so that unbind can reach those views again.
 */
package com.lannovia.yuanli_android.ui.function.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  private View viewSelectAddress;

  private View viewSelectTime;

  private View viewAllType;

  private View viewSubmit;

  /**
   * Utils.findRequiredView fails when an id is missing from source, and the description string
   * names the field or method that needed it. Every listener calls target.onViewClicked with the
   * tapped view.
   */
  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    viewSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    viewSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_type, "field 'tvAllType' and method 'onViewClicked'");
    target.tvAllType = Utils.castView(view, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    viewAllType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioBalance = Utils.findRequiredViewAsType(source, R.id.radio_balance, "field 'radioBalance'", RadioButton.class);
    // The submit view is looked up only to attach the click listener, because the activity has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairActivity target = this.target;
    // A second call throws, since target is set to null before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAddress = null;
    target.tvSelectTime = null;
    target.editName = null;
    target.editPhone = null;
    target.rvType = null;
    target.tvAllType = null;
    target.rvImage = null;
    target.editContent = null;
    target.tvPrice = null;
    target.radioGroup = null;
    target.radioBalance = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewAllType.setOnClickListener(null);
    viewAllType = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
