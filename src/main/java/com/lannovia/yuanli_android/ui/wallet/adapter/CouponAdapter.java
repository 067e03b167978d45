/*
 * Fills item_coupon rows from a list of CouponBean. Each row shows the price, the scope, an expiry
 * line and a button whose label and background depend on whether the coupon has been used. Button
 * taps report the row position to an optional CouponClickListener registered through
 * setOnCouponClickListener. If no listener is set, taps do nothing.
 */
package com.lannovia.yuanli_android.ui.wallet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.wallet.CouponBean;

import java.util.List;

/**
 * 功能：优惠券
 */
public class CouponAdapter extends BaseRecyclerAdapter<CouponBean> {
    private CouponClickListener listener;

    public CouponAdapter(List<CouponBean> data) {
        super(data);
    }

    /**
     * position is captured final for the click listener, so a tap reports the position the row had
     * when it was last bound.
     */
    @Override
    protected void bindData(RecyclerView.ViewHolder holder, final int position) {
        CouponHolder couponHolder = (CouponHolder) holder;
        CouponBean bean = data.get(position);
        couponHolder.tvPrice.setText(bean.getCoupon_price());
        couponHolder.tvType.setText(String.format("范围：%s",
                bean.getCoupon_type() == 1 ? "电动车" : "电动汽车"));
        couponHolder.tvTerm.setText(String.format("期限：有效期至%s", bean.getExpired_time_at()));
        // is_use 0 means unused, giving the action label with shape_blue; any other value is
        // treated as used and gets shape_hurt.
        couponHolder.tvBtn.setText(bean.getIs_use() == 0 ? "去使用" : "已使用");
        couponHolder.tvBtn.setBackgroundResource(bean.getIs_use() == 0 ? R.drawable.shape_blue : R.drawable.shape_hurt);
        // A fresh listener replaces the previous one on every bind, so a recycled holder never
        // reports the position of its earlier item.
        couponHolder.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setting it after rows are bound still
                // takes effect.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
        return new CouponHolder(view);
    }

    class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvTerm)
        TextView tvTerm;
        @BindView(R.id.tvBtn)
        TextView tvBtn;

        public CouponHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here runs the generated CouponAdapter$CouponHolder_ViewBinding, which fills
            // the four fields above.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCouponClickListener(CouponClickListener listener) {
        this.listener = listener;
    }

    public interface CouponClickListener {
        void onItemClick(int position);
    }
}
