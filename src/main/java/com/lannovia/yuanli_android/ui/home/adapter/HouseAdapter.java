/*
 * Fills each item_house row from a FloorListBean: a cover image loaded by address, the title, one
 * configuration line, the address and the unit price. onCreateViewHolder gives every position the
 * same HouseHolder, so bindData casts without a check and reads its item from the inherited data
 * list at the bound position.
 */
package com.lannovia.yuanli_android.ui.home.adapter;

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
import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;

import java.util.List;

public class HouseAdapter extends BaseRecyclerAdapter<FloorListBean> {

    public HouseAdapter(List<FloorListBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        HouseHolder houseHolder = (HouseHolder) holder;
        FloorListBean floorListBean = data.get(position);
        ImageLoader.loadImage(houseHolder.ivCover, floorListBean.getOffice_img());
        houseHolder.tvTitle.setText(floorListBean.getOffice_title());
        // Joins area, current floor over total floors, and orientation. For example, "120", 5, 20
        // and "east" give "120㎡ | 5/20层 | east". The two floor values go through %d, so they must
        // be integer types or String.format throws.
        houseHolder.tvConfigure.setText(String.format("%s㎡ | %d/%d层 | %s",
                floorListBean.getOffice_acreage(),
                floorListBean.getOffice_floor_number(), floorListBean.getOffice_floor_all(),
                floorListBean.getOffice_oriented()));
        houseHolder.tvAddress.setText(floorListBean.getOffice_address());
        houseHolder.tvPrice.setText(floorListBean.getOffice_unit_price());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses item_house and a HouseHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house, parent, false);
        return new HouseHolder(view);
    }

    class HouseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvConfigure)
        TextView tvConfigure;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public HouseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
