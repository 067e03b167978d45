/*
 * Wires the five views of an apartment list row into a FloorHolder and later clears them. The
 * constructor looks up each id in the row view and casts it to the declared widget type. unbind
 * nulls the same fields and can run only once.
 */
package com.lannovia.yuanli_android.ui.function.apartment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ApartmentAdapter$FloorHolder_ViewBinding implements Unbinder {
    private ApartmentAdapter.FloorHolder target;

    public ApartmentAdapter$FloorHolder_ViewBinding(ApartmentAdapter.FloorHolder holder, View view) {
        this.target = holder;

        holder.ivCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
        holder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ApartmentAdapter.FloorHolder holder = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // exactly once.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        holder.ivCover = null;
        holder.tvTitle = null;
        holder.tvInfo = null;
        holder.tvAddress = null;
        holder.tvPrice = null;
    }
}
