/*
 * Finds the cover image and the four text views of an item_house row by id and assigns them to the
 * HouseHolder fields that HouseAdapter.bindData fills. It is created by ButterKnife.bind in the
 * HouseHolder constructor. If any id is absent from the layout, or its view is not of the stated
 * class, findRequiredViewAsType throws.
 */
package com.lannovia.yuanli_android.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class HouseAdapter$HouseHolder_ViewBinding implements Unbinder {
    public HouseAdapter$HouseHolder_ViewBinding(HouseAdapter.HouseHolder target, View source) {
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvConfigure = Utils.findRequiredViewAsType(source, R.id.tvConfigure, "field 'tvConfigure'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
