/*
 * Connects HotelDetailActivity to its layout: the constructor assigns the evaluation list and
 * price fields from source and sends clicks on the phone and booking controls to onViewClicked,
 * keeping both controls so unbind can remove their listeners.
 */
package com.lannovia.yuanli_android.ui.function.hotel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotelDetailActivity_ViewBinding implements Unbinder {
    /**
     * Each required lookup throws if the id is not found in source or the view has the wrong type.
     */
    public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
        target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", XRecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
        phoneButton = view;
        // The debouncing listener suppresses rapid repeated clicks before calling the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'onViewClicked'");
        subscribeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Both controls are set and cleared together, so a null phoneButton means unbind already
        // ran and a second call does nothing.
        if (phoneButton == null) {
            return;
        }
        phoneButton.setOnClickListener(null);
        phoneButton = null;
        subscribeButton.setOnClickListener(null);
        subscribeButton = null;
    }

    private View subscribeButton;

    private View phoneButton;
}
