/*
 * Wrapper for the apartment order row holder; the outer class declares only that nested holder.
 * Each text field in the holder carries a ButterKnife BindView id from the layout resources.
 */
package com.lannovia.yuanli_android.ui.mine.order.apartment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;

/**
 * 公寓订单适配器
 */
class ApartmentOrderAdapter {

  /**
   * Holds the address, info and lessee text views.
   * ApartmentOrderAdapter$OfficeOrderHolder_ViewBinding assigns them.
   */
  static class OfficeOrderHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.tv_lessee)
    TextView tvLessee;

    protected OfficeOrderHolder() {
      super(null);
    }
  }
}
