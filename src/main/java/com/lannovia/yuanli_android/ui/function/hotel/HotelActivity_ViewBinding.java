/*
 * Binds HotelActivity's fixed top bar and its hotel list from the activity layout. The header
 * views are not bound here; initFilterView looks them up itself.
 */
package com.lannovia.yuanli_android.ui.function.hotel;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotelActivity_ViewBinding implements Unbinder {
    /**
     * Either lookup throws if its id is missing or holds a view of another type.
     */
    public HotelActivity_ViewBinding(HotelActivity target, View source) {
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rvHotel = Utils.findRequiredViewAsType(source, R.id.rv_hotel, "field 'rvHotel'", XRecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
