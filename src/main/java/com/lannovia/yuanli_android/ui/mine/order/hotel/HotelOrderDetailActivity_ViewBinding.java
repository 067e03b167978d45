/*
 * Binds every view field of HotelOrderDetailActivity from the given root. It wires the back,
 * cancel, pay, review and delete views to the activity's onViewClicked through
 * DebouncingOnClickListener. Those five views are also kept in fields so that unbind can remove
 * their listeners. Utils.findRequiredView and findRequiredViewAsType throw when an id is missing,
 * so the layout must contain each of these ids.
 */
package com.lannovia.yuanli_android.ui.mine.order.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class HotelOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * References to the five clickable views, set in the constructor and cleared in unbind.
     */
    private View backImgView;
    private View cancelOrderView;
    private View payView;
    private View evaluateView;
    private View deleteOrderView;

    /**
     * target is final because each anonymous listener below calls onViewClicked on it.
     */
    public HotelOrderDetailActivity_ViewBinding(final HotelOrderDetailActivity target, View source) {
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        // Each clickable view is found once with findRequiredView and then cast, so the same view
        // serves as both the field and the click target. The description string names both of them
        // for the error message.
        View view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        this.backImgView = view;
        // DebouncingOnClickListener drops a click that arrives before its posted re-enable has
        // run, which keeps a fast double tap from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAppointmentName = Utils.findRequiredViewAsType(source, R.id.tv_appointment_name, "field 'tvAppointmentName'", TextView.class);
        target.tvAppointmentPhone = Utils.findRequiredViewAsType(source, R.id.tv_appointment_phone, "field 'tvAppointmentPhone'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The same find, cast, store and listener steps repeat for cancel, pay, review and delete,
        // reusing the local view variable.
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
        target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        this.cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        this.payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
        target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        this.evaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'onViewClicked'");
        target.tvDeleteOrder = Utils.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
        this.deleteOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // llBottom is bound last; it has no listener and so needs no stored reference.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    /**
     * Clears only the five listeners and the stored views, while the target's fields keep their
     * views. A second call would dereference the nulled fields, so unbind may run only once.
     */
    @Override
    public void unbind() {
        // Detach the click listeners set up in the constructor.
        backImgView.setOnClickListener(null);
        backImgView = null;
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        payView.setOnClickListener(null);
        payView = null;
        evaluateView.setOnClickListener(null);
        evaluateView = null;
        deleteOrderView.setOnClickListener(null);
        deleteOrderView = null;
    }
}
