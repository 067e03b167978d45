/*
 * Connects the address screen's layout to AddAddressActivity. It stores the four selection labels
 * in the activity's fields and routes clicks on them and on the confirm button to the activity's
 * single onViewClicked handler. The clicked views are also kept here, so unbind can detach their
 * listeners and drop the references after it nulls the activity's fields.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    private View areaView;
    private View parkView;
    private View floorView;
    private View roomView;
    private View submitView;

    public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent, and castView then checks that the view is
        // a TextView. One lookup therefore serves both the field and the click handler.
        View view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
        areaView = view;
        // The debouncing listener ignores further clicks until it re-enables itself after the
        // current one. A fast double tap therefore opens one picker, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPark, "field 'tvPark' and method 'onViewClicked'");
        target.tvPark = Utils.castView(view, R.id.tvPark, "field 'tvPark'", TextView.class);
        parkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvFloor, "field 'tvFloor' and method 'onViewClicked'");
        target.tvFloor = Utils.castView(view, R.id.tvFloor, "field 'tvFloor'", TextView.class);
        floorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRoom, "field 'tvRoom' and method 'onViewClicked'");
        target.tvRoom = Utils.castView(view, R.id.tvRoom, "field 'tvRoom'", TextView.class);
        roomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm button has no field. Only its click is wired, and the view is kept just so
        // the listener can be cleared later.
        submitView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // Calling unbind a second time throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArea = null;
        target.tvPark = null;
        target.tvFloor = null;
        target.tvRoom = null;

        // The listeners hold the activity, so each one is removed before its view reference is
        // dropped. A later click can then no longer reach the cleared activity.
        areaView.setOnClickListener(null);
        areaView = null;
        parkView.setOnClickListener(null);
        parkView = null;
        floorView.setOnClickListener(null);
        floorView = null;
        roomView.setOnClickListener(null);
        roomView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
