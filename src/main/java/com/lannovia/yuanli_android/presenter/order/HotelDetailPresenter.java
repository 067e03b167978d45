/*
 * Loads one hotel's details from the order API's getOrderEvaluation endpoint using a hotel id and
 * a type. The resulting HotelListBean is shown on an item view, and hideLoading is called on
 * failure.
 */
package com.lannovia.yuanli_android.presenter.order;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.hotel.HotelListBean;

/**
 * 酒店详情
 */

public class HotelDetailPresenter extends BasePresenter<ItemCallback<HotelListBean>> {

    public HotelDetailPresenter(ItemCallback<HotelListBean> view) {
        attachView(view);
    }

    public void loadHotelDetail(int hotelId, int type) {
        // hotelId goes first and type second, both unchanged. No uid is attached to this request.
        request(ApiClient.getOrderApi().getOrderEvaluation(hotelId, type), new BaseObserver<HotelListBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(HotelListBean model) {
                view.showItem(model);
            }
        });
    }
}
