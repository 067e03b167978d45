/*
 * Binds a ParkAdapter row holder's name text and two icons by id from the row view. unbind nulls
 * them so the holder no longer references those views.
 */
package com.lannovia.yuanli_android.ui.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ParkAdapter$AddressViewHolder_ViewBinding implements Unbinder {
    private ParkAdapter.AddressViewHolder target;

    public ParkAdapter$AddressViewHolder_ViewBinding(ParkAdapter.AddressViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivInto = Utils.findRequiredViewAsType(source, R.id.iv_into, "field 'ivInto'", ImageView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        ParkAdapter.AddressViewHolder target = this.target;
        // Guards against a second unbind: target is cleared on the first call, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivInto = null;
        target.ivSelect = null;
    }
}
