/*
 * Shows a list of water delivery packages, each with its price, its bucket count and an optional
 * bonus line, and highlights one chosen row. The hosting code calls setSelectedPosition, which
 * stores the index and redraws every row. bindData then compares each row's position with that
 * index to pick the selected or normal background.
 */
package com.lannovia.yuanli_android.ui.function.company_water.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.water.DeliveryBean;

import java.util.List;

public class BuyWaterAdapter extends BaseRecyclerAdapter<DeliveryBean> {
    /**
     * -1 matches no row, since positions start at 0, so nothing is highlighted until a row is
     * chosen.
     */
    private int selectedPosition = -1;

    public BuyWaterAdapter(List<DeliveryBean> data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_buy_water,parent, false);
        return new BuyWaterHolder(itemView);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        BuyWaterHolder viewHolder = (BuyWaterHolder) holder;
        DeliveryBean bean = data.get(position);

        int background = selectedPosition == position ?
                R.drawable.shape_item_selected : R.drawable.shape_item_normal;
        viewHolder.rlItem.setBackgroundResource(background);

        viewHolder.tvPrice.setText(String.format("¥%s", bean.getDelivery_price()));
        viewHolder.tvDeliveryNumber.setText(String.format("购买%d桶水", bean.getDelivery_number()));

        // The bonus text is shown only when the flag equals 1. It is filled in even while hidden,
        // so a recycled row never keeps another package's bonus count.
        viewHolder.tvPreferentialNumber.setVisibility(bean.getIs_preferential() == 1 ?
                View.VISIBLE : View.GONE);
        viewHolder.tvPreferentialNumber.setText("送" + bean.getPreferential_number() + "桶水");

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full redraw is needed because both the previously highlighted row and the new one must
        // change background.
        notifyDataSetChanged();
    }

    class BuyWaterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_delivery_number)
        TextView tvDeliveryNumber;
        @BindView(R.id.tv_preferential_number)
        TextView tvPreferentialNumber;

        public BuyWaterHolder(View itemView) {
            super(itemView);
            // Binding runs once per created row, so bindData only has to set the contents of the
            // four fields.
            ButterKnife.bind(this,itemView);
        }
    }
}
