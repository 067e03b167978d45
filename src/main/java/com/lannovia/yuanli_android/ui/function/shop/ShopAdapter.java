/*
 * Binds ShopBean items into grid cells. onCreateViewHolder inflates item_shop and wraps it in a
 * ShopHolder whose views ButterKnife resolves, and bindData copies the item at the given position
 * into those views. The data list and the click listener come from BaseRecyclerAdapter.
 */
package com.lannovia.yuanli_android.ui.function.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.device.ShopBean;

import java.util.List;

public class ShopAdapter extends BaseRecyclerAdapter<ShopBean> {

    public ShopAdapter(List<ShopBean> data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false);
        return new ShopHolder(view);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        ShopHolder shopHolder = (ShopHolder) holder;
        ShopBean bean = data.get(position);

        // getImage holds a drawable resource id, as ShopActivity builds each bean from R.mipmap
        // values.
        shopHolder.ivCover.setImageResource(bean.getImage());
        shopHolder.tvName.setText(bean.getTitle());
        shopHolder.tvInfo.setText(bean.getInfo());
        // The price is a string shown as is, with no currency formatting.
        shopHolder.tvPrice.setText(bean.getPrice());
    }

    class ShopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ShopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
