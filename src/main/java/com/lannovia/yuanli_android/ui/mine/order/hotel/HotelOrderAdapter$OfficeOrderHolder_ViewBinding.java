/*
 * Looks up each view that the hotel order row holder uses in the inflated row and stores it in the
 * holder's matching field, all inside the constructor. Utils.findRequiredViewAsType throws when an
 * id is absent or the view has another type, and the quoted field text goes into that error
 * message. No listeners are attached, so there is nothing to release later.
 */
package com.lannovia.yuanli_android.ui.mine.order.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class HotelOrderAdapter$OfficeOrderHolder_ViewBinding implements Unbinder {

    /**
     * Must receive a row inflated from a layout that contains every id below; the adapter's holder
     * reaches this class through ButterKnife.bind in its constructor.
     */
    public HotelOrderAdapter$OfficeOrderHolder_ViewBinding(HotelOrderAdapter.OfficeOrderHolder target, View source) {
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvLessee = Utils.findRequiredViewAsType(source, R.id.tv_lessee, "field 'tvLessee'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);

        // The price group and the five action buttons are bound like the text fields, and the
        // adapter switches their visibility for each order status.
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        target.tvSeeEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_see_evaluate, "field 'tvSeeEvaluate'", TextView.class);
    }

    /**
     * Left empty because the constructor keeps no references of its own; the holder's fields stay
     * set after unbind.
     */
    @Override
    public void unbind() {
        // Nothing is held by this binding.
    }
}
