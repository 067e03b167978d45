/*
 * Lists the coupons that can be chosen during a recharge, one item_dialog_coupon row each, with a
 * checkbox marking the single selected row. Each row shows the price, an expiry date and a type
 * label. The expiry date is computed at bind time from the coupon's validity length in days.
 * Selection is held by the adapter, and setSelectedPosition redraws every row.
 */
package com.lannovia.yuanli_android.ui.wallet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeMoneyBean;
import com.lannovia.yuanli_android.util.DateUtils;

import java.util.List;

/**
 * 功能：充值可选优惠券对话框适配器
 */
public class DialogCouponAdapter extends BaseRecyclerAdapter<RechargeMoneyBean.Coupon> {
    /**
     * -1 matches no row, so no checkbox is checked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public DialogCouponAdapter(List<RechargeMoneyBean.Coupon> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        DialogCouponHolder couponHolder = (DialogCouponHolder) holder;
        RechargeMoneyBean.Coupon coupon = data.get(position);
        couponHolder.tvPrice.setText(coupon.getCoupon_price());

        // Expiry is the current time in seconds plus the coupon's days converted to seconds; for
        // example, 7 days adds 7 × 86400 = 604800 seconds.
        long couponTime = Long.parseLong(DateUtils.currentTimeSeconds()) + coupon.getCoupon_expired() * 24 * 60 * 60;
        // formatDate receives milliseconds, so the second count is multiplied by 1000.
        couponHolder.tvTime.setText(String.format("有效期至%s", DateUtils.formatDate(couponTime * 1000L)));

        // Maps coupon types 1 to 4 to their text labels.
        switch (coupon.getCoupon_type()) {
            case 1:
                couponHolder.tvType.setText("电动车");
                break;
            case 2:
                couponHolder.tvType.setText("汽车");
                break;
            case 3:
                couponHolder.tvType.setText("电表");
                break;
            case 4:
                couponHolder.tvType.setText("购水");
                break;
        }
        // Set on every bind, so only the selected row's box is checked and recycled rows lose any
        // earlier check.
        couponHolder.checkbox.setChecked(selectedPosition == position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so the old selection's box clears in the same pass that checks the new
        // one.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_coupon, parent, false);
        return new DialogCouponHolder(view);
    }

    class DialogCouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        public DialogCouponHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
