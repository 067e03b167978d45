/*
 * Lists entries by village title in a single-choice list and marks the chosen one by text color
 * only. The owner sets the choice through setSelectedPosition, which redraws every row; bindData
 * then paints the chosen title orange and all others grey.
 */
package com.lannovia.yuanli_android.ui.function.clean.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.clean.FloorBean;

import java.util.List;

public class FloorAdapter extends BaseRecyclerAdapter<FloorBean> {

    /**
     * -1 means no row is highlighted, so every title starts grey.
     */
    private int selectedPosition = -1;

    public FloorAdapter(List<FloorBean> data) {
        super(data);
    }

    /**
     * Takes any int without a range check; a value outside the list leaves every row grey.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_single_choice, parent, false);
        return new AddressViewHolder(itemView);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder h = (AddressViewHolder) holder;
        h.tvName.setText(data.get(position).getVillage_title());
        // Both branches set a color because a recycled holder keeps the color of its previous row.
        if (selectedPosition == position) {
            h.tvName.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_fd662d));
        } else {
            h.tvName.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_999999));
        }
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_into)
        ImageView ivInto;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hides the arrow icon once per holder, so bindData never has to touch it.
            ivInto.setVisibility(View.GONE);
        }
    }
}
