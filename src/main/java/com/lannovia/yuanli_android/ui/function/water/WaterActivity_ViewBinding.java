/*
 * Binds WaterActivity's views from the inflated layout, sends clicks on four views to
 * onViewClicked, and undoes all of this in unbind. The constructor writes etCode and tvContact
 * straight into the activity's fields. It keeps each clickable view in its own field so that
 * unbind can later remove its listener. Every listener is a DebouncingOnClickListener, so rapid
 * repeated taps reach doClick only once within ButterKnife's debounce window. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.lannovia.yuanli_android.ui.function.water;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class WaterActivity_ViewBinding implements Unbinder {
  private WaterActivity target;

  public WaterActivity_ViewBinding(final WaterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type, and
    // the description string names the field in that error.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);

    View view;
    // tv_contact is both a bound field and a click target, so it is looked up once, cast for the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    contactClickView = view;
    contactClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan, "method 'onViewClicked'");
    scanClickView = view;
    scanClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_submit, "method 'onViewClicked'");
    submitClickView = view;
    submitClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    aboutClickView = view;
    aboutClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvContact = null;

    // Each listener is detached before its reference is dropped, so the view no longer holds a
    // listener that points back at the activity.
    contactClickView.setOnClickListener(null);
    contactClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
  }

  private View contactClickView;

  private View scanClickView;

  private View submitClickView;

  private View aboutClickView;
}
