/*
 * Generated ButterKnife binding for ChargePayActivity. The constructor resolves every @BindView
 * field from the inflated layout and attaches a click listener to tv_choice_duration, tv_pay and
 * rl_coupon. Each listener forwards to the activity's onViewClicked, which switches on the view
 * id. The binding keeps the three clickable views so that unbind can remove their listeners after
 * nulling the fields. A second unbind throws IllegalStateException because target was already
 * cleared.
 */
package com.lannovia.yuanli_android.ui.function.vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ChargePayActivity_ViewBinding implements Unbinder {
    private ChargePayActivity target;
    private View viewChoiceDuration;
    private View viewPay;
    private View viewCoupon;

    /**
     * ButterKnife's debouncing base class ignores clicks that come in quick succession, so a fast
     * double tap on pay does not reach onViewClicked twice.
     */
    public class ViewClickListener extends DebouncingOnClickListener {
        public final ChargePayActivity activity;

        public ViewClickListener(ChargePayActivity chargePayActivity) {
            this.activity = chargePayActivity;
        }

        @Override
        public void doClick(View view) {
            // Passes the clicked view so that the activity's switch on getId picks the action.
            this.activity.onViewClicked(view);
        }
    }

    public ChargePayActivity_ViewBinding(ChargePayActivity chargePayActivity, View view) {
        this.target = chargePayActivity;
        chargePayActivity.rvCharge = Utils.findRequiredViewAsType(view, R.id.rv_charge, "field 'rvCharge'", RecyclerView.class);
        // tv_choice_duration is both a field and a click target, so it is found once and then
        // cast, instead of using findRequiredViewAsType.
        View durationView = Utils.findRequiredView(view, R.id.tv_choice_duration, "field 'tvChoiceDuration' and method 'onViewClicked'");
        // castView throws if the view is not a TextView, naming the field in the message.
        chargePayActivity.tvChoiceDuration = Utils.castView(durationView, R.id.tv_choice_duration, "field 'tvChoiceDuration'", TextView.class);
        this.viewChoiceDuration = durationView;
        // Each clickable view gets its own listener instance, and all of them hold the same
        // activity.
        durationView.setOnClickListener(new ViewClickListener(chargePayActivity));
        chargePayActivity.tvStandard = Utils.findRequiredViewAsType(view, R.id.tv_standard, "field 'tvStandard'", TextView.class);
        chargePayActivity.tvTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
        chargePayActivity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        chargePayActivity.radioGroup = Utils.findRequiredViewAsType(view, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        chargePayActivity.tvBottomPrice = Utils.findRequiredViewAsType(view, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
        chargePayActivity.tvUnSelect = Utils.findRequiredViewAsType(view, R.id.tv_un_select, "field 'tvUnSelect'", TextView.class);
        chargePayActivity.llCouponPrice = Utils.findRequiredViewAsType(view, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
        chargePayActivity.tvCouponPrice = Utils.findRequiredViewAsType(view, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        // tv_pay and rl_coupon have no field in the activity, only a click handler, so only the
        // binding keeps a reference to them.
        View payView = Utils.findRequiredView(view, R.id.tv_pay, "method 'onViewClicked'");
        this.viewPay = payView;
        payView.setOnClickListener(new ViewClickListener(chargePayActivity));
        View couponView = Utils.findRequiredView(view, R.id.rl_coupon, "method 'onViewClicked'");
        this.viewCoupon = couponView;
        couponView.setOnClickListener(new ViewClickListener(chargePayActivity));
    }

    @Override
    public void unbind() {
        ChargePayActivity chargePayActivity = this.target;
        if (chargePayActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind fail fast.
        this.target = null;
        chargePayActivity.rvCharge = null;
        chargePayActivity.tvChoiceDuration = null;
        chargePayActivity.tvStandard = null;
        chargePayActivity.tvTag = null;
        chargePayActivity.tvPrice = null;
        chargePayActivity.radioGroup = null;
        chargePayActivity.tvBottomPrice = null;
        chargePayActivity.tvUnSelect = null;
        chargePayActivity.llCouponPrice = null;
        chargePayActivity.tvCouponPrice = null;
        // Removing the listeners drops the views' references to the activity that the listeners
        // held.
        this.viewChoiceDuration.setOnClickListener(null);
        this.viewChoiceDuration = null;
        this.viewPay.setOnClickListener(null);
        this.viewPay = null;
        this.viewCoupon.setOnClickListener(null);
        this.viewCoupon = null;
    }
}
