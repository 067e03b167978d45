/*
 * Fills the six views of a floor listing row (cover image, title, info line, address, price and
 * tag) into a FloorAdapter.FloorHolder when ButterKnife.bind runs in its constructor.
 */
package com.lannovia.yuanli_android.ui.function.floor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class FloorAdapter$FloorHolder_ViewBinding implements Unbinder {

    /**
     * Each lookup throws at bind time if its id is missing from the row layout or holds a view of
     * another type. A layout change therefore fails when the first row is built, not later on a
     * null field.
     */
    public FloorAdapter$FloorHolder_ViewBinding(FloorAdapter.FloorHolder target, View source) {
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_floor_cover,
                "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_floor_title,
                "field 'tvTitle'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_floor_info,
                "field 'tvInfo'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address,
                "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_floor_price,
                "field 'tvPrice'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_floor_tag,
                "field 'tvTag'", TextView.class);

    }

    @Override
    public void unbind() {

    }
}
