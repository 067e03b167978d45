/*
 * Attaches the six views of one purchase-record row to the holder's fields, and unbind clears them
 * again. Lookups go by id inside the row view, and unbind refuses to run twice by checking and
 * clearing the target reference first.
 */
package com.lannovia.yuanli_android.ui.function.company_water.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class BuyWaterRecordAdapter$BuyWaterRecord_ViewBinding implements Unbinder {
    private BuyWaterRecordAdapter.BuyWaterRecord target;

    public BuyWaterRecordAdapter$BuyWaterRecord_ViewBinding(BuyWaterRecordAdapter.BuyWaterRecord holder, View view) {
        this.target = holder;

        // A missing id or a wrong view type makes the lookup throw, with the quoted field name in
        // the message. The title and the check box are bound here too, because the holder's
        // constructor writes to them right after binding.
        holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvSpecs = Utils.findRequiredViewAsType(view, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
        holder.tvOrderNum = Utils.findRequiredViewAsType(view, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        holder.cbSelect = Utils.findRequiredViewAsType(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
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
