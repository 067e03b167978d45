package com.lannovia.yuanli_android.ui.function.apartment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.lannovia.yuanli_android.R;

public class ApartmentAdapter$FloorHolder_ViewBinding implements Unbinder {
    /**
     * Fills the five FloorHolder fields from the row view by resource id; each id must exist in
     * the layout that onCreateViewHolder inflates.
     */
    public ApartmentAdapter$FloorHolder_ViewBinding(ApartmentAdapter.FloorHolder holder, View view) {
        holder.ivCover = c_2.c(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        holder.tvTitle = c_2.c(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvInfo = c_2.c(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
        holder.tvAddress = c_2.c(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        holder.tvPrice = c_2.c(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }
}
