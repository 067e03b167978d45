/*
 * Binds ParkListActivity's RecyclerView and routes clicks on tv_confirm to onViewClicked. It keeps
 * the confirm view so that unbind can detach the listener.
 */
package com.lannovia.yuanli_android.ui.other;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ParkListActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the view whose listener it set.
     */
    private View confirmView;


    public ParkListActivity_ViewBinding(final ParkListActivity target, View source) {
        target.rvPark = Utils.findRequiredViewAsType(source, R.id.rv_park, "field 'rvPark'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        // The debouncing listener filters out quick repeated taps, so confirm runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listener drops the reference to the activity; the field is then nulled.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }


}
