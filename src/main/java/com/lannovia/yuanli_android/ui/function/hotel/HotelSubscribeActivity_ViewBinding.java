/*
 * Connects HotelSubscribeActivity to its layout: the constructor assigns its seven bound view
 * fields from source and routes clicks on the minus, plus and submit controls to onViewClicked.
 * The three controls are kept in fields so unbind can detach their listeners.
 */
package com.lannovia.yuanli_android.ui.function.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class HotelSubscribeActivity_ViewBinding implements Unbinder {
    /**
     * Controls kept only so unbind can remove their click listeners; all three are null after
     * unbind.
     */
    private View submitButton;

    private View plusButton;

    private View minusButton;

    /**
     * Every lookup is required and throws, naming the field or method, if the id is absent from
     * source or the view has the wrong type.
     */
    public HotelSubscribeActivity_ViewBinding(final HotelSubscribeActivity target, View source) {
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.radioBalance = Utils.findRequiredViewAsType(source, R.id.radio_balance, "field 'radioBalance'", RadioButton.class);
        View view = Utils.findRequiredView(source, R.id.linear_minus, "method 'onViewClicked'");
        minusButton = view;
        // Clicks pass through a debouncing listener, so rapid repeated taps on minus or plus are
        // suppressed before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The local view is reused for each control, but each control gets its own listener and
        // its own field.
        view = Utils.findRequiredView(source, R.id.linear_plus, "method 'onViewClicked'");
        plusButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // All three fields are set and cleared together, so a null minusButton marks an earlier
        // unbind and makes this call do nothing.
        if (minusButton == null) {
            return;
        }
        minusButton.setOnClickListener(null);
        minusButton = null;
        plusButton.setOnClickListener(null);
        plusButton = null;
        submitButton.setOnClickListener(null);
        submitButton = null;
    }

}
