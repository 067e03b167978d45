/*
 * Lists ParkBean items as a title and a one-line location built from province, city and area
 * names. onCreateViewHolder returns a bare holder around the inherited emptyView for view type 0
 * and a ParkHolder from item_park otherwise. bindData writes only to ParkHolders, so the empty row
 * keeps whatever emptyView shows.
 */
package com.lannovia.yuanli_android.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.other.ParkBean;

import java.util.List;

public class ParkAdapter extends BaseRecyclerAdapter<ParkBean> {

    public ParkAdapter(List<ParkBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ParkHolder) {
            ParkHolder parkHolder = (ParkHolder) holder;
            ParkBean parkBean = data.get(position);
            // The title uses getAreaname, while the address line uses getAreaName; these are two
            // separate getters.
            parkHolder.tvTitle.setText(parkBean.getAreaname());
            // The parts are joined by two spaces each; for example, "P", "C", "A" give "P  C  A".
            // A null part prints as "null" through %s.
            parkHolder.tvAddress.setText(String.format("%s  %s  %s", parkBean.getProvinceName(), parkBean.getCityName(), parkBean.getAreaName()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 0 shows the empty view
        if (viewType == 0) {
            // ViewHolder is abstract, hence the empty anonymous subclass; the instanceof check in
            // bindData leaves this holder unbound.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_park, parent, false);
        return new ParkHolder(view);
    }

    class ParkHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvAddress)
        TextView tvAddress;

        public ParkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
