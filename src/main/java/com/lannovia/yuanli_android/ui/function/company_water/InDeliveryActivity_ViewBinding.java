/*
 * Binds InDeliveryActivity's number, address and time text views to the layout. It sends taps on
 * the back icon and the confirm button to onViewClicked through debouncing listeners. If a
 * required view is absent, the constructor throws an exception that names the field or method.
 * unbind works once: it nulls the activity's text views and detaches both listeners, and a repeat
 * call throws.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class InDeliveryActivity_ViewBinding implements Unbinder {
    private InDeliveryActivity target;

    public InDeliveryActivity_ViewBinding(InDeliveryActivity target, View source) {
        this.target = target;

        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The debounce helps keep a quick double tap on confirm from sending the confirmation
        // twice.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InDeliveryActivity target = this.target;
        // target is already null after the first unbind, so a second call ends here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvAddress = null;
        target.tvTime = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }

    /**
     * These views are held only so that unbind can remove their listeners.
     */
    private View backView;
    private View confirmView;
}
