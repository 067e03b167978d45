package com.lannovia.yuanli_android.ui.function.company_water.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds all six views. tvTitle and cbSelect must be present because the holder constructor uses
 * them right after binding.
 */
public class BuyWaterRecordAdapter$BuyWaterRecord_ViewBinding implements Unbinder {
    private BuyWaterRecordAdapter.BuyWaterRecord target;

    public BuyWaterRecordAdapter$BuyWaterRecord_ViewBinding(BuyWaterRecordAdapter.BuyWaterRecord holder, View view) {
        this.target = holder;

        holder.tvTitle = Utils.findRequiredViewAsType(view, 2131231600, "field 'tvTitle'", TextView.class);
        holder.tvSpecs = Utils.findRequiredViewAsType(view, 2131231587, "field 'tvSpecs'", TextView.class);
        holder.tvOrderNum = Utils.findRequiredViewAsType(view, 2131231540, "field 'tvOrderNum'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(view, 2131231598, "field 'tvTime'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(view, 2131231554, "field 'tvPrice'", TextView.class);
        holder.cbSelect = Utils.findRequiredViewAsType(view, 2131230858, "field 'cbSelect'", CheckBox.class);
    }

    @Override
    public void unbind() {
        BuyWaterRecordAdapter.BuyWaterRecord holder = this.target;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        holder.tvTitle = null;
        holder.tvSpecs = null;
        holder.tvOrderNum = null;
        holder.tvTime = null;
        holder.tvPrice = null;
        holder.cbSelect = null;
    }
}
