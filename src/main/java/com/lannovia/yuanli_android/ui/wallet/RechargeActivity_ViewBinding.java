/*
 * Wires RechargeActivity to its layout. Four view fields are looked up by id and type, and clicks
 * on the pay button are routed to onViewClicked. unbind undoes both: it clears the fields and
 * removes the listener from the stored button reference.
 */
package com.lannovia.yuanli_android.ui.wallet;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    /**
     * The pay button is kept here so unbind can remove its listener; the activity has no field for
     * it.
     */
    private View view;

    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;

        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.radioBalance = Utils.findRequiredViewAsType(source, R.id.radio_balance, "field 'radioBalance'", RadioButton.class);
        target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPrice = null;
        target.radioGroup = null;
        target.radioBalance = null;
        target.tvBottomPrice = null;

        // Removing the listener stops the button from calling into the activity after unbinding.
        view.setOnClickListener(null);
        view = null;
    }

}
