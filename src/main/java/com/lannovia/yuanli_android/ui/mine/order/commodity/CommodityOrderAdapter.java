/*
 * Adapter for the commodity order list that never produces data rows: each holder wraps the base
 * class's emptyView, and bindData does nothing.
 */
package com.lannovia.yuanli_android.ui.mine.order.commodity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;

import java.util.List;

public class CommodityOrderAdapter extends BaseRecyclerAdapter<String> {

    public CommodityOrderAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder wraps the same emptyView from the base adapter, so only the empty
        // placeholder can be shown.
        return new RecyclerView.ViewHolder(emptyView) {
        };
    }

    /**
     * Left empty because the holders carry no per-row views to fill.
     */
    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
    }
}
