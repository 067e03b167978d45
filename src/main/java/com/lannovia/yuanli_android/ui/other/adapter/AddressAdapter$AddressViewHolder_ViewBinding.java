package com.lannovia.yuanli_android.ui.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class AddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
    public AddressAdapter$AddressViewHolder_ViewBinding(AddressAdapter.AddressViewHolder target, View source) {
        target.tvName = Utils.c(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivInto = Utils.c(source, R.id.iv_into, "field 'ivInto'", ImageView.class);
        target.ivSelect = Utils.c(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }
}
