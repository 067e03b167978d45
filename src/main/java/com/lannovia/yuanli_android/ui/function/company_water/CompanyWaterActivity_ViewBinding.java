/*
 * Binds CompanyWaterActivity's view fields to its layout and routes taps on the pay and address
 * views to onViewClicked, which tells them apart by view id. Each lookup is required, so a missing
 * id makes ButterKnife throw with the quoted field or method name.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class CompanyWaterActivity_ViewBinding implements Unbinder {
    /**
     * Hold the two views that were given click listeners.
     */
    private View view2131231544;
    private View view2131231577;

    public CompanyWaterActivity_ViewBinding(CompanyWaterActivity target, View source) {
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.rvNumber = Utils.findRequiredViewAsType(source, R.id.rv_number, "field 'rvNumber'", RecyclerView.class);
        View view;
        // The address view is both a field and a click target, so it is found once, cast to
        // TextView for the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_selectAddress, "field 'tvSelectAddress' and method 'onViewClicked'");
        target.tvSelectAddress = Utils.castView(view, R.id.tv_selectAddress, "field 'tvSelectAddress'", TextView.class);
        view2131231577 = view;
        // DebouncingOnClickListener ignores a tap that comes too soon after one it has just passed
        // on, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        // The pay button has no field, only the click binding.
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
        view2131231544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public void unbind() {
    }
}
