/*
 * Shows ParkBean area names in the same item_address row layout used for addresses, with one row
 * highlighted. The holder hides the arrow icon when it is created. bindData only sets the name and
 * its colour, chosen by comparing the row's position with selectedPosition.
 */
package com.lannovia.yuanli_android.ui.other.adapter;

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
import com.lannovia.yuanli_android.model.bean.other.ParkBean;

import java.util.List;

public class ParkAdapter extends BaseRecyclerAdapter<ParkBean> {

    /**
     * -1 means nothing is highlighted; setSelectedPosition replaces it and redraws all rows.
     */
    private int selectedPosition = -1;

    public ParkAdapter(List<ParkBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        viewHolder.tvName.setText(data.get(position).getAreaname());

        // The colour is set on every bind, not just for the selected row, since a recycled holder
        // may still carry the accent colour.
        int textColor = selectedPosition == position ? R.color.colorAccent : R.color.text_dark;
        viewHolder.tvName.setTextColor(MyApplication.getContext().getResources().getColor(textColor));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressViewHolder(view);
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_into)
        ImageView ivInto;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Done once per holder; bindData never touches ivInto, so the arrow stays hidden
            // through recycling.
            ivInto.setVisibility(View.GONE);
        }
    }
}
