/*
 * Wires ChargeEndActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's package-private fields, and sends taps on the pay button and the coupon row to
 * onViewClicked. unbind reverses this: it clears the fields and removes the two click listeners.
 * The field order has no effect, but each id must exist in the layout passed as source.
 */
package com.lannovia.yuanli_android.ui.function.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ChargeEndActivity_ViewBinding implements Unbinder {
    private ChargeEndActivity target;
    /**
     * The two clickable views are kept only so that unbind can remove their listeners.
     */
    private View payView;
    private View couponView;

    public ChargeEndActivity_ViewBinding(final ChargeEndActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws if the id is missing or the view has another type.
        // The quoted text names the field in that error.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
        // tv_pay serves as both a field and a click target, so it is found once, cast for the
        // field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        payView = view;
        // DebouncingOnClickListener debounces rapid repeated taps, so a quick double tap on pay
        // does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.tvUnSelect = Utils.findRequiredViewAsType(source, R.id.tv_un_select, "field 'tvUnSelect'", TextView.class);
        target.llCouponPrice = Utils.findRequiredViewAsType(source, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        // rl_coupon has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call to unbind throws instead of failing silently.
        if (this.target == null)
            throw new IllegalStateException("Bindings already cleared.");
        ChargeEndActivity target = this.target;
        this.target = null;

        target.tvOrderNum = null;
        target.tvDuration = null;
        target.tvDegree = null;
        target.tvAddress = null;
        target.tvNum = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvPrice = null;
        target.tvBottomPrice = null;
        target.tvPay = null;
        target.radioGroup = null;
        target.tvUnSelect = null;
        target.llCouponPrice = null;
        target.tvCouponPrice = null;

        // Removing the listeners means these views no longer hold the activity through the
        // anonymous classes.
        this.payView.setOnClickListener(null);
        this.payView = null;
        this.couponView.setOnClickListener(null);
        this.couponView = null;
    }
}
