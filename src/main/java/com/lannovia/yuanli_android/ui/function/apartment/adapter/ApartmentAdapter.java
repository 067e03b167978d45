/*
 * Turns a list of ApartmentListBean into RecyclerView rows built from item_apartment, with view
 * type 0 reserved for the shared empty placeholder. onCreateViewHolder picks the holder by type.
 * bindData fills only FloorHolder rows from data at the given position: it loads the cover through
 * ImageLoader and joins area, floor, layout and facing into one info line.
 */
package com.lannovia.yuanli_android.ui.function.apartment.adapter;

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
import com.lannovia.yuanli_android.model.bean.apartment.ApartmentListBean;

import java.util.List;

public class ApartmentAdapter extends BaseRecyclerAdapter<ApartmentListBean> {

    public ApartmentAdapter(List<ApartmentListBean> list) {
        super(list);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is not a FloorHolder, so it is skipped and shows emptyView
        // unchanged.
        if (holder instanceof FloorHolder) {
            FloorHolder hold = (FloorHolder) holder;
            ApartmentListBean bean = data.get(position);
            ImageLoader.loadImage(hold.ivCover, bean.getApartment_img());
            hold.tvTitle.setText(bean.getApartment_title());
            // Both %d slots need integer floor values, otherwise format throws. For example,
            // acreage "89" and floor 5 of 18 give "89㎡ | 5/18层 | " followed by house type and
            // facing.
            hold.tvInfo.setText(String.format("%s㎡ | %d/%d层 | %s | %s", bean.getApartment_acreage(),
                    bean.getApartment_floor(), bean.getTotal_floor(),
                    bean.getApartment_house_type(), bean.getApartment_face()));
            hold.tvAddress.setText(bean.getApartment_address());
            hold.tvPrice.setText(bean.getApartment_month_price());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 0 shows the empty placeholder view
        if (viewType == 0) {
            // The anonymous holder wraps the adapter's single emptyView instead of inflating a
            // layout.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_apartment, parent, false);
        return new FloorHolder(view);
    }

    class FloorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public FloorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
