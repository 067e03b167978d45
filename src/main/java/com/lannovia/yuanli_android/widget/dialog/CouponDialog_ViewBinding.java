/*
 * Assigns CouponDialog's rvCoupon and sends clicks on the cancel and confirm buttons to
 * onViewClicked. ButterKnife.bind in the dialog constructs it with the dialog and the inflated
 * root view, before initView sets up the list.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class CouponDialog_ViewBinding implements Unbinder {
    private View cancelView;
    private View confirmView;

    public CouponDialog_ViewBinding(final CouponDialog target,
                                    View source) {
        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        // Debouncing drops a click that arrives right after another, so a quick double tap on
        // confirm does not pass through twice.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override
    public void unbind() {
    }
}
