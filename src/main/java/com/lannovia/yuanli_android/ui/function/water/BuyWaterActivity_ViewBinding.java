/*
 * Binds BuyWaterActivity's views. tv_select and tv_contact are each looked up once, cast to
 * TextView for the activity's fields, and given debouncing click listeners. tv_buy gets only a
 * listener. All three forward the clicked view to onViewClicked, which switches on its id. The
 * three views are held so unbind can remove their listeners.
 */
package com.lannovia.yuanli_android.ui.function.water;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class BuyWaterActivity_ViewBinding implements Unbinder {

    public BuyWaterActivity_ViewBinding(final BuyWaterActivity target, View source) {

        View view;
        // The description names both the field and the method, so the error for a missing view
        // points at both.
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        // castView checks that this same view is a TextView, and the listener below is set on that
        // one object.
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        selectView = view;
        selectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        contactView = view;
        contactView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click handlers, so a typed lookup is enough.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
        View view1;
        // tv_buy has no field in the activity, so it is only found and never cast.
        view1 = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
        payButtonView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    private View payButtonView;
    private View selectView;
    private View contactView;

    @Override
    public void unbind() {

        // Each listener holds the activity as target, so all three are removed.
        selectView.setOnClickListener(null);
        selectView = null;
        contactView.setOnClickListener(null);
        contactView = null;
        payButtonView.setOnClickListener(null);
        payButtonView = null;
    }
}
