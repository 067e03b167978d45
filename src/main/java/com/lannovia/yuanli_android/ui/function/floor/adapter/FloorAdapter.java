/*
 * Lists office floor listings. Each row shows a cover image, a title, a one-line summary of
 * orientation, area and floor, the address, the unit price, and a tag that is visible only when
 * is_rent is 1. View type 0 gets the inherited empty placeholder view instead of a listing row,
 * and bindData leaves that holder untouched.
 */
package com.lannovia.yuanli_android.ui.function.floor.adapter;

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
import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;
import com.lannovia.yuanli_android.util.image.ImageLoader;

import java.util.List;

public class FloorAdapter extends BaseRecyclerAdapter<FloorListBean> {

    public FloorAdapter(List<FloorListBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips the placeholder holder built for view type 0, because it has
        // no listing fields to fill.
        if (holder instanceof FloorHolder) {
            FloorHolder floorHolder = (FloorHolder) holder;
            FloorListBean bean = data.get(position);
            ImageLoader.loadImage(floorHolder.ivCover, bean.getOffice_img());
            floorHolder.tvTitle.setText(bean.getOffice_title());
            // For example, orientation "S", area 120 and floor 5 of 20 give "S | 120m² | 5/20层".
            // The three numeric getters must return integer types, or %d throws when the string is
            // formatted.
            floorHolder.tvInfo.setText(String.format("%s | %dm² | %d/%d层",
                    bean.getOffice_oriented(),
                    bean.getOffice_acreage(),
                    bean.getOffice_floor_number(),
                    bean.getOffice_floor_all()));
            floorHolder.tvAddress.setText(bean.getOffice_address());
            floorHolder.tvPrice.setText(bean.getOffice_unit_price());
            // GONE is used rather than INVISIBLE so the hidden tag leaves no gap. Setting the
            // state on every bind stops a recycled row from keeping the previous item's
            // visibility.
            floorHolder.tvTag.setVisibility(bean.getIs_rent() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps emptyView.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_floor, parent, false);
        return new FloorHolder(view);
    }

    class FloorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_floor_cover)
        ImageView ivCover;
        @BindView(R.id.tv_floor_title)
        TextView tvTitle;
        @BindView(R.id.tv_floor_info)
        TextView tvInfo;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_floor_price)
        TextView tvPrice;
        @BindView(R.id.tv_floor_tag)
        TextView tvTag;

        public FloorHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
