/*
 * Loads the details of one rent bill for the current user through the order API's getRentDetail.
 * It shows the RentDetailBean on an item view, or calls hideLoading when the request fails.
 */
package com.lannovia.yuanli_android.presenter.order;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.mine.RentDetailBean;

/**
 * 房租单详情
 */

public class RentDetailPresenter extends BasePresenter<ItemCallback<RentDetailBean>> {

    public RentDetailPresenter(ItemCallback<RentDetailBean> view) {
        attachView(view);
    }

    public void loadRentDetail(int orderId) {
        // The uid from MyApplication is sent first and the caller's orderId second. No type value
        // is part of this request.
        request(ApiClient.getOrderApi().getRentDetail(MyApplication.getInstance().getUid(), orderId), new BaseObserver<RentDetailBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Runs after the inherited failure handling. The previously shown item stays in
                // place because showItem is not called.
                view.hideLoading();
            }

            @Override
            protected void onSuccess(RentDetailBean model) {
                view.showItem(model);
            }
        });
    }
}
