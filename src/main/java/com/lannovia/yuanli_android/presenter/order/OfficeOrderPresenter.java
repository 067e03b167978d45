/*
 * Looks up one office order for the current user by type and order id via getOfficeOrderDetail. It
 * shows the OfficeOrderBean on an item view, or calls hideLoading after the inherited failure
 * handling.
 */
package com.lannovia.yuanli_android.presenter.order;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.mine.OfficeOrderBean;

/**
 * 办公订单详情
 */

public class OfficeOrderPresenter extends BasePresenter<ItemCallback<OfficeOrderBean>> {

    public OfficeOrderPresenter(ItemCallback<OfficeOrderBean> view) {
        attachView(view);
    }

    public void loadOfficeOrder(int type, int orderId) {
        // The arguments are positional: uid from MyApplication, then type, then orderId.
        // Reordering them would change the query.
        request(ApiClient.getOrderApi().getOfficeOrderDetail(MyApplication.getInstance().getUid(), type, orderId), new BaseObserver<OfficeOrderBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(OfficeOrderBean model) {
                view.showItem(model);
            }
        });
    }
}
