/*
 * Connects DeliverWaterActivity's annotated view fields and its click handler to the inflated
 * layout. The constructor looks up each view by id and stores it in the activity's field. If a
 * required view is missing, it throws an exception whose message names the field or method. Each
 * clickable view gets a debouncing listener that forwards the tap to onViewClicked. The clickable
 * views are also kept here so that unbind can later remove their listeners, and unbind clears both
 * the activity's fields and this object's references.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class DeliverWaterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private DeliverWaterActivity target;

    public DeliverWaterActivity_ViewBinding(DeliverWaterActivity target, View source) {
        this.target = target;

        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        View view;
        // Looked up once as a plain View so that the same instance both receives the typed field
        // cast and gets the click listener.
        view = Utils.findRequiredView(source, R.id.tv_select_num, "field 'tvSelectNum' and method 'onViewClicked'");
        target.tvSelectNum = Utils.castView(view, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        this.selectNumView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has
        // been handled, which helps keep a quick double tap from opening two dialogs or submitting
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
        target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        this.selectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
        target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
        this.selectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deliver_water, "field 'tvDeliverWater' and method 'onViewClicked'");
        target.tvDeliverWater = Utils.castView(view, R.id.tv_deliver_water, "field 'tvDeliverWater'", TextView.class);
        this.deliverWaterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_company_water has no field in the activity, so only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.tv_company_water, "method 'onViewClicked'");
        this.companyWaterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DeliverWaterActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvSelectNum = null;
        target.tvSelectAddress = null;
        target.tvSelectTime = null;
        target.tvDeliverWater = null;

        // Listeners are removed so that the views no longer hold a path back to the activity
        // through target.
        this.selectNumView.setOnClickListener(null);
        this.selectNumView = null;
        this.selectAddressView.setOnClickListener(null);
        this.selectAddressView = null;
        this.selectTimeView.setOnClickListener(null);
        this.selectTimeView = null;
        this.deliverWaterView.setOnClickListener(null);
        this.deliverWaterView = null;
        this.companyWaterView.setOnClickListener(null);
        this.companyWaterView = null;
    }

    /**
     * These views are held only so that unbind can detach their listeners.
     */
    private View selectNumView;
    private View selectAddressView;
    private View selectTimeView;
    private View deliverWaterView;
    private View companyWaterView;
}
