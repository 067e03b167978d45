package com.lannovia.yuanli_android.ui.wallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class CouponActivity_ViewBinding implements Unbinder {
    /**
     * Binds the count, list, empty view and checkbox by id. All must exist in the activity layout
     * with these types.
     */
    public CouponActivity_ViewBinding(CouponActivity target, View source) {
        target.tvNum = Utils.c(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rvCoupon = Utils.c(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        target.llEmpty = Utils.c(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.checkbox = Utils.c(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }
}
