/*
 * Shows a list of hotels, one row per HotelListBean in the base adapter's data list.
 * onCreateViewHolder inflates item_hotel and wraps it in a HotelHolder, whose views ButterKnife
 * fills. bindData then copies the bean's image, name, address and price into that holder.
 */
package com.lannovia.yuanli_android.ui.function.hotel.adapter;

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
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.model.bean.hotel.HotelListBean;

import java.util.List;

/**
 * 酒店Adapter
 *
 */
public class HotelAdapter extends BaseRecyclerAdapter<HotelListBean> {

    public HotelAdapter(List<HotelListBean> dataList) {
        super(dataList);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        HotelHolder hotelHolder = (HotelHolder) holder;
        // Holders are recycled, so each field set below replaces the value left by the row this
        // holder showed before.
        HotelListBean hotelListBean = data.get(position);

        ImageLoader.loadImage(hotelHolder.ivCover, hotelListBean.getHotel_img());
        hotelHolder.tvName.setText(hotelListBean.getHotel_title());
        hotelHolder.tvAddress.setText(hotelListBean.getHotel_address());
        hotelHolder.tvPrice.setText(hotelListBean.getHotel_price());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but the view is not attached, because
        // RecyclerView adds item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hotel, parent, false);
        return new HotelHolder(view);
    }

    class HotelHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public HotelHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every holder has its views before bindData first
            // runs on it.
            ButterKnife.bind(this, itemView);
        }
    }
}
