/*
 * Binds CalendarActivity's calendar list and sends clicks on the check-in and check-out views to
 * its onViewClicked, which switches on the clicked view's id.
 */
package com.lannovia.yuanli_android.ui.function.hotel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class CalendarActivity_ViewBinding implements Unbinder {
    private View checkInView;
    private View checkOutView;

    /**
     * The two view fields hold the click targets. Each lookup throws if its id is missing, and the
     * quoted text names the member in that error.
     */
    public CalendarActivity_ViewBinding(CalendarActivity target, View view) {
        target.rvCalendar = Utils.findRequiredViewAsType(view, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);

        checkInView = Utils.findRequiredView(view, R.id.tv_calendar_check_in, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls
        // onViewClicked once.
        checkInView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        checkOutView = Utils.findRequiredView(view, R.id.tv_calendar_check_out, "method 'onViewClicked'");
        checkOutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
