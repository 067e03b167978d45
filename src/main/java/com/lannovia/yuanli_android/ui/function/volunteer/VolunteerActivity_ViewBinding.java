/*
 * Connects VolunteerActivity to its layout in two parts. It assigns the form's seven view fields
 * by id, and it routes clicks on tvSelect, photo and submit to onViewClicked, which tells them
 * apart by view id. unbind reverses both parts, clearing the fields and removing the three click
 * listeners, and can succeed only once per binding.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class VolunteerActivity_ViewBinding implements Unbinder {
  private VolunteerActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners. photo and submit
   * have no field in the activity.
   */
  private View tvSelectView;

  private View photoView;

  private View submitView;

  public VolunteerActivity_ViewBinding(VolunteerActivity target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    // The rgSex view goes into the field named radioGroup. The message string names the field, not
    // the id.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rgSex, "field 'radioGroup'", RadioGroup.class);
    target.editAge = Utils.findRequiredViewAsType(source, R.id.editAge, "field 'editAge'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    View view;
    // tvSelect is both a field and a click target, so it is found once as a plain View and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    // DebouncingOnClickListener drops a click that follows another before it re-enables on the
    // next main-thread post, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the constructor's target parameter captured by the anonymous class, not the
        // field that unbind nulls.
        target.onViewClicked(v);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.photo, "method 'onViewClicked'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled first, so a second unbind reaches the check above and throws.
    this.target = null;

    target.ivPhoto = null;
    target.editName = null;
    target.radioGroup = null;
    target.editAge = null;
    target.editPhone = null;
    target.tvSelect = null;
    target.editContent = null;

    // The listeners are removed as well as the fields cleared, so these views no longer hold
    // callbacks into the activity.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
