package com.lannovia.yuanli_android.ui.function.apartment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.lannovia.yuanli_android.R;

public class ConfigureAdapter$ConfigureHolder_ViewBinding implements Unbinder {
    /**
     * Fills image and tvName from the cell view; both ids must exist in the layout
     * ConfigureAdapter inflates.
     */
    public ConfigureAdapter$ConfigureHolder_ViewBinding(ConfigureAdapter.ConfigureHolder holder, View view) {
        holder.image = c_2.c(view, R.id.image, "field 'image'", ImageView.class);
        holder.tvName = c_2.c(view, R.id.tv_name, "field 'tvName'", TextView.class);
    }
}
