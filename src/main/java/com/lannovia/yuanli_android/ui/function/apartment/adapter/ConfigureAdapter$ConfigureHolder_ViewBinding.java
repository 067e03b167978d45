/*
 * Binds the configuration item's icon and name views into a ConfigureHolder and releases them. The
 * constructor resolves both ids in the item view. unbind nulls the two fields and throws if it is
 * called again after target was cleared.
 */
package com.lannovia.yuanli_android.ui.function.apartment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ConfigureAdapter$ConfigureHolder_ViewBinding implements Unbinder {
    private ConfigureAdapter.ConfigureHolder target;

    public ConfigureAdapter$ConfigureHolder_ViewBinding(ConfigureAdapter.ConfigureHolder holder, View view) {
        this.target = holder;

        holder.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfigureAdapter.ConfigureHolder holder = this.target;
        // Throws on a second unbind, because target was set to null by the first one.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        holder.image = null;
        holder.tvName = null;
    }
}
