/*
 * Shows NameBean items as name and address pairs in item_new_content rows. onCreateViewHolder
 * builds a NewContentHolder for every view type, so bindData casts without an instanceof check.
 * This adapter creates no empty-view holder. Each bind reads the item at its position from the
 * inherited data list.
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
import com.lannovia.yuanli_android.model.bean.other.NameBean;

import java.util.List;

public class NewContentAdapter extends BaseRecyclerAdapter<NameBean> {

    public NewContentAdapter(List<NameBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        NewContentHolder contentHolder = (NewContentHolder) holder;
        NameBean nameBean = data.get(position);
        // The row's tvTitle shows the bean's name.
        contentHolder.tvTitle.setText(nameBean.getName());
        contentHolder.tvAddress.setText(nameBean.getAddress());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, which is what makes the unchecked cast in bindData hold.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_content, parent, false);
        return new NewContentHolder(view);
    }

    class NewContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvAddress)
        TextView tvAddress;

        public NewContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
