/*
 * Binds FloorAdapter.AddressViewHolder to its row layout when ButterKnife.bind runs in the
 * holder's constructor. It looks up the name text and two icons. Each lookup is required, so a
 * missing id makes ButterKnife throw.
 */
package com.lannovia.yuanli_android.ui.function.clean.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class FloorAdapter$AddressViewHolder_ViewBinding implements Unbinder {
    public FloorAdapter$AddressViewHolder_ViewBinding(FloorAdapter.AddressViewHolder target, View source) {
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivInto = Utils.findRequiredViewAsType(source, R.id.iv_into, "field 'ivInto'", ImageView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }

    public void unbind() {
    }
}
