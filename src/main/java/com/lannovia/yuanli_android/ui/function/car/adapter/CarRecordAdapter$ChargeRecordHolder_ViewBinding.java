/*
 * Looks up each view of one charge-record row by resource id and stores it in the matching field
 * of the holder. unbind clears those fields again. The constructor must run on the row's inflated
 * view before the holder's fields are read. unbind may run only once. Each lookup fails at once if
 * the layout lacks that id or holds a different view type.
 */
package com.lannovia.yuanli_android.ui.function.car.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class CarRecordAdapter$ChargeRecordHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind. A null value afterwards marks the binding as spent.
     */
    private CarRecordAdapter.ChargeRecordHolder target;

    public CarRecordAdapter$ChargeRecordHolder_ViewBinding(CarRecordAdapter.ChargeRecordHolder chargeRecordHolder, View view) {
        this.target = chargeRecordHolder;

        // Each call finds the view by id and casts it to the given class. The quoted text names
        // the field in the error raised when the id is missing or the type doesn't match.
        chargeRecordHolder.tvOrderNum = Utils.findRequiredViewAsType(view, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
        chargeRecordHolder.tvStatus = Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        chargeRecordHolder.tvDevice = Utils.findRequiredViewAsType(view, R.id.tvDevice, "field 'tvDevice'", TextView.class);
        chargeRecordHolder.tvNum = Utils.findRequiredViewAsType(view, R.id.tvNum, "field 'tvNum'", TextView.class);
        chargeRecordHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        chargeRecordHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        chargeRecordHolder.rlCoupon = Utils.findRequiredViewAsType(view, R.id.rlCoupon, "field 'rlCoupon'", RelativeLayout.class);
        chargeRecordHolder.tvCoupon = Utils.findRequiredViewAsType(view, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
        chargeRecordHolder.tvBottomPrice = Utils.findRequiredViewAsType(view, R.id.tvBottomPrice, "field 'tvBottomPrice'", TextView.class);
        chargeRecordHolder.cbSelect = Utils.findRequiredViewAsType(view, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CarRecordAdapter.ChargeRecordHolder chargeRecordHolder = this.target;
        // A second call to unbind fails here, so an already cleared holder is not cleared twice.
        if (chargeRecordHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field filled in the constructor is set back to null, so the holder no longer
        // refers to the row's views.
        chargeRecordHolder.tvOrderNum = null;
        chargeRecordHolder.tvStatus = null;
        chargeRecordHolder.tvDevice = null;
        chargeRecordHolder.tvNum = null;
        chargeRecordHolder.tvTime = null;
        chargeRecordHolder.tvPrice = null;
        chargeRecordHolder.rlCoupon = null;
        chargeRecordHolder.tvCoupon = null;
        chargeRecordHolder.tvBottomPrice = null;
        chargeRecordHolder.cbSelect = null;
    }
}
