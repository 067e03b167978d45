/*
 * Binds the area row holder's name text view from its row view, so that ButterKnife.bind in
 * AreaAdapter.AreaHolder can fill it.
 */
package com.lannovia.yuanli_android.ui.function.floor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class AreaAdapter$AreaHolder_ViewBinding implements Unbinder {

    public AreaAdapter$AreaHolder_ViewBinding(AreaAdapter.AreaHolder target, View source) {
        // Throws if tv_area_name is missing or is not a TextView. The quoted text names the field
        // in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {}
}
