/*
 * Connects OfficeOrderDetailActivity's annotated fields to the views in a layout and sends clicks
 * on the action views to its onViewClicked. The constructor finds each view by id, assigns it to
 * the target's field, and for the ten clickable views keeps its own reference and attaches a
 * listener. unbind later removes those listeners and drops its references. A second unbind call
 * throws.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

/**
 * ButterKnife uses this Unbinder for the activity. The fields below are kept only so that unbind
 * can remove the listeners it added.
 */
public class OfficeOrderDetailActivity_ViewBinding implements Unbinder {
    private View backImgView;
    private View tvRecordView;
    private View tvPayView;
    private View tvRenewalView;
    private View tvUploadView;
    private View tvCancelOrderView;
    private View tvRentRefundView;
    private View tvDepositView;
    private View tvCustomerServiceView;
    private View tvDeleteOrderView;

    /**
     * Each required lookup fails with an error if the id is missing or of the wrong type, and the
     * quoted text names the field or method involved in that error. Because of this, the layout
     * must contain every id listed here.
     */
    public OfficeOrderDetailActivity_ViewBinding(final OfficeOrderDetailActivity target, View source) {
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_scroll, "field 'scrollView'", ScrollView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);

        View view;
        // For clickable views the plain view is found once, then cast for the field and stored, so
        // that both the field and the listener use the same instance.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.iv_back, "field 'backImg'", ImageView.class);
        backImgView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous
        // click's reset has run. This keeps a double tap from starting two requests or two
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views that are not clickable are only looked up and assigned, and no reference is kept
        // for them.
        target.llTopBg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'llTopBg'", LinearLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvAppointmentName = Utils.findRequiredViewAsType(source, R.id.tv_appointment_name, "field 'tvAppointmentName'", TextView.class);
        target.tvAppointmentPhone = Utils.findRequiredViewAsType(source, R.id.tv_appointment_phone, "field 'tvAppointmentPhone'", TextView.class);
        target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
        target.tvPropertyPhone = Utils.findRequiredViewAsType(source, R.id.tv_property_phone, "field 'tvPropertyPhone'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);

        // The record, pay and other action views repeat the same steps: find, cast into the target
        // field, store for unbind, and forward clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
        tvRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_renewal, "field 'tvRenewal' and method 'onViewClicked'");
        target.tvRenewal = Utils.castView(view, R.id.tv_renewal, "field 'tvRenewal'", TextView.class);
        tvRenewalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
        target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        tvUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
        target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        tvCancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_rent_refund, "field 'tvRentRefund' and method 'onViewClicked'");
        target.tvRentRefund = Utils.castView(view, R.id.tv_rent_refund, "field 'tvRentRefund'", TextView.class);
        tvRentRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onViewClicked'");
        target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        tvDepositView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClicked'");
        target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
        tvCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'onViewClicked'");
        target.tvDeleteOrder = Utils.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
        tvDeleteOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // backImgView is nulled during unbind, so checking it alone detects a second call before
        // any other reference is touched.
        if (backImgView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // 解除点击监听
        backImgView.setOnClickListener(null);
        // Each stored view is nulled right after its listener is removed, so this binding no
        // longer refers to the layout.
        backImgView = null;
        tvRecordView.setOnClickListener(null);
        tvRecordView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        tvRenewalView.setOnClickListener(null);
        tvRenewalView = null;
        tvUploadView.setOnClickListener(null);
        tvUploadView = null;
        tvCancelOrderView.setOnClickListener(null);
        tvCancelOrderView = null;
        tvRentRefundView.setOnClickListener(null);
        tvRentRefundView = null;
        tvDepositView.setOnClickListener(null);
        tvDepositView = null;
        tvCustomerServiceView.setOnClickListener(null);
        tvCustomerServiceView = null;
        tvDeleteOrderView.setOnClickListener(null);
        tvDeleteOrderView = null;
    }
}
