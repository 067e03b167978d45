/*
 * Connects CleanEvaluateActivity's annotated view fields and its submit click to views found
 * inside the given source view. Each lookup is required, so a layout missing one of these ids, or
 * holding the wrong view type, fails as soon as the binding is built. The submit view is kept in a
 * field but unbind does nothing, so the fields stay set.
 */
package com.lannovia.yuanli_android.ui.mine.order.clean;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.RatingBarView;

public class CleanEvaluateActivity_ViewBinding implements Unbinder {
  private View viewSubmit;

  public CleanEvaluateActivity_ViewBinding(CleanEvaluateActivity target, View source) {
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ratingStar = Utils.findRequiredViewAsType(source, R.id.rating_star, "field 'ratingStar'", RatingBarView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    viewSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops taps that come in straight after an accepted one, so
    // a quick double tap does not submit twice.
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
