/*
 * Loads one hotel order for the current user through getHotelOrderDetail and shows the
 * HotelOrderBean on an item view. A failed request calls hideLoading after the inherited failure
 * handling.
 */
package com.lannovia.yuanli_android.presenter.order;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.mine.HotelOrderBean;

/**
 * 酒店订单详情
 */

public class HotelOrderPresenter extends BasePresenter<ItemCallback<HotelOrderBean>> {

    public HotelOrderPresenter(ItemCallback<HotelOrderBean> view) {
        attachView(view);
    }

    public void loadHotelOrder(int orderId) {
        // The arguments are the uid, a fixed type of 2 (the same value the hotel order list sends)
        // and the caller's orderId, in that positional order.
        request(ApiClient.getOrderApi().getHotelOrderDetail(MyApplication.getInstance().getUid(), 2, orderId), new BaseObserver<HotelOrderBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(HotelOrderBean model) {
                view.showItem(model);
            }
        });
    }
}
