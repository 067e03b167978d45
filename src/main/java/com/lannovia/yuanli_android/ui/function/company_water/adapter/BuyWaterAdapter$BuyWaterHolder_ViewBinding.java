/*
 * Attaches the four views of one buy-water list row to the holder's fields and detaches them
 * again. The constructor looks each view up by id inside the row view, and unbind nulls the same
 * fields so the holder no longer references them.
 */
package com.lannovia.yuanli_android.ui.function.company_water.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class BuyWaterAdapter$BuyWaterHolder_ViewBinding implements Unbinder {
    private BuyWaterAdapter.BuyWaterHolder target;

    public BuyWaterAdapter$BuyWaterHolder_ViewBinding(BuyWaterAdapter.BuyWaterHolder holder, View view) {
        this.target = holder;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        holder.rlItem = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        holder.tvDeliveryNumber = Utils.findRequiredViewAsType(view, R.id.tv_delivery_number, "field 'tvDeliveryNumber'", TextView.class);
        holder.tvPreferentialNumber = Utils.findRequiredViewAsType(view, R.id.tv_preferential_number, "field 'tvPreferentialNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyWaterAdapter.BuyWaterHolder holder = this.target;
        // Checking and clearing the target first makes a second unbind throw instead of passing
        // silently.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        holder.rlItem = null;
        holder.tvPrice = null;
        holder.tvDeliveryNumber = null;
        holder.tvPreferentialNumber = null;
    }
}
