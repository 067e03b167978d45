/*
 * Connects ElectricPayActivity's nine views to its fields and wires the contact text and the pay
 * button to onViewClicked. Views are found by id in the activity's view. The two clickable views
 * are also kept in this binding, so unbind can clear their listeners after nulling the fields.
 */
package com.lannovia.yuanli_android.ui.function.electric;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ElectricPayActivity_ViewBinding implements Unbinder {
    private ElectricPayActivity target;

    public ElectricPayActivity_ViewBinding(ElectricPayActivity target, View view) {
        this.target = target;

        // Every lookup throws if its id is missing or the view has another type, so the layout
        // must contain all of these views.
        target.tvProperty = Utils.findRequiredViewAsType(view, R.id.tv_property, "field 'tvProperty'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(view, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        target.tvBottomPrice = Utils.findRequiredViewAsType(view, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
        View source = Utils.findRequiredView(view, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        // The contact view serves as both a field and a click source, so it is found once and then
        // cast.
        target.tvContact = Utils.castView(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        this.contactView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(view, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        // The pay button has no field of its own. It is kept here only so that unbind can remove
        // its listener.
        source = Utils.findRequiredView(view, R.id.tv_pay, "method 'onViewClicked'");
        this.payButtonView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ElectricPayActivity target = this.target;
        // The target is checked and cleared first, so a second unbind throws before it touches
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProperty = null;
        target.tvNumber = null;
        target.tvAddress = null;
        target.tvPrice = null;
        target.tvCount = null;
        target.tvPayPrice = null;
        target.tvBottomPrice = null;
        target.tvContact = null;
        target.radioGroup = null;

        // The listeners are removed as well, because the debouncing listeners still hold a
        // reference to the activity.
        contactView.setOnClickListener(null);
        contactView = null;
        payButtonView.setOnClickListener(null);
        payButtonView = null;
    }

    private View contactView;
    private View payButtonView;
}
