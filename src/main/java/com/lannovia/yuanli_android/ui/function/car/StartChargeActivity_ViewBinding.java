/*
 * Wires StartChargeActivity to its layout. The constructor stores three labels in the activity's
 * fields and sends taps on tv_start to onViewClicked through a debouncing listener. unbind clears
 * those fields and the listener, and it throws if it is called a second time.
 */
package com.lannovia.yuanli_android.ui.function.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class StartChargeActivity_ViewBinding implements Unbinder {
    private StartChargeActivity target;
    private View scanView;

    public StartChargeActivity_ViewBinding(final StartChargeActivity target, View source) {
        this.target = target;

        View view;
        target.tvPort = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tvPort'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // tv_start has no field; it is looked up only to attach the click handler, which debounces
        // rapid repeated taps.
        view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null)
            throw new IllegalStateException("Bindings already cleared.");
        StartChargeActivity target = this.target;
        this.target = null;

        target.tvPort = null;
        target.tvNum = null;
        target.tvPrice = null;

        // Removing the listener stops the view from holding the activity after unbinding.
        this.scanView.setOnClickListener(null);
        this.scanView = null;
    }
}
