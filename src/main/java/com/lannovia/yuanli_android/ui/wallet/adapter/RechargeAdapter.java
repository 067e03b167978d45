/*
 * Shows the selectable recharge amounts, one item_recharge row per RechargeMoneyBean, with the
 * chosen row highlighted. The selection lives in selectedPosition. Each bind gives the row a
 * border drawable and a typeface weight according to that selection, then writes the amount.
 */
package com.lannovia.yuanli_android.ui.wallet.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeMoneyBean;

import java.util.List;

/**
 * 功能：充值金额适配器
 */
public class RechargeAdapter extends BaseRecyclerAdapter<RechargeMoneyBean> {
    /**
     * -1 matches no row, so every amount is drawn unselected until a selection is made.
     */
    private int selectedPosition = -1;

    public RechargeAdapter(List<RechargeMoneyBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        RechargeHolder rechargeHolder = (RechargeHolder) holder;
        // Both the background and the typeface are set on each bind rather than only for the
        // selected row, so a recycled holder never keeps a stale highlight.
        rechargeHolder.rlItem.setBackgroundResource(selectedPosition == position ?
                R.drawable.shape_white_0bb2fc : R.drawable.shape_white_d8d8d8);
        rechargeHolder.tvPrice.setTypeface(Typeface.defaultFromStyle(selectedPosition == position ?
                Typeface.BOLD : Typeface.NORMAL));
        rechargeHolder.tvPrice.setText(data.get(position).getMoney());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old row and the new row change appearance.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
        return new RechargeHolder(view);
    }

    class RechargeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.rlItem)
        RelativeLayout rlItem;

        public RechargeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
