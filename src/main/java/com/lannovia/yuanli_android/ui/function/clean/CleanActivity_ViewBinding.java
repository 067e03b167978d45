/*
 * Connects the cleaning screen's layout to CleanActivity. The address label and the pay button
 * call the activity's onViewClicked. The form fields and radio views are stored in the activity's
 * fields. unbind undoes both the field bindings and the listeners. The address label is looked up
 * once and serves as both a field and a click target.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class CleanActivity_ViewBinding implements Unbinder {
    private CleanActivity target;

    private View selectView;
    private View submitView;

    public CleanActivity_ViewBinding(CleanActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is missing, and castView then checks that the view is
        // a TextView before it is stored.
        View view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextView.class);
        selectView = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a fast
        // double tap opens the address screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
        // Layout id radio_group_cycle becomes radioGroup, while radio_group becomes radioGroupPay.
        // Swapping them would give the cycle listener the pay buttons.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_cycle, "field 'radioGroup'", RadioGroup.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvWay = Utils.findRequiredViewAsType(source, R.id.tvWay, "field 'tvWay'", TextView.class);
        target.radioGroupPay = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroupPay'", RadioGroup.class);
        target.radioBalance = Utils.findRequiredViewAsType(source, R.id.radioBalance, "field 'radioBalance'", RadioButton.class);
        // Only a click is bound to the pay button. The view is kept here just so that listener can
        // be cleared later.
        submitView = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CleanActivity target = this.target;
        // Calling unbind a second time throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelect = null;
        target.editName = null;
        target.editPhone = null;
        target.editContent = null;
        target.radioGroup = null;
        target.tvPrice = null;
        target.tvWay = null;
        target.radioGroupPay = null;
        target.radioBalance = null;

        // The listeners hold the activity, so they are removed before the view references are
        // dropped. A click after unbind then no longer reaches the cleared activity.
        selectView.setOnClickListener(null);
        selectView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
