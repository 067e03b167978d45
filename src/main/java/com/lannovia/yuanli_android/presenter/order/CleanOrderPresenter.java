/*
 * Looks up one cleaning order for the current user by type and order id through
 * getCleanOrderDetail. The CleanOrderBean is shown on an item view, or hideLoading is called when
 * the request fails.
 */
package com.lannovia.yuanli_android.presenter.order;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.mine.CleanOrderBean;

/**
 * 保洁订单查询
 */

public class CleanOrderPresenter extends BasePresenter<ItemCallback<CleanOrderBean>> {

    public CleanOrderPresenter(ItemCallback<CleanOrderBean> view) {
        attachView(view);
    }

    public void loadCleanOrder(int type, int orderId) {
        // The arguments are positional: uid from MyApplication first, then type, then orderId.
        // Reordering them would send a different query.
        request(ApiClient.getOrderApi().getCleanOrderDetail(MyApplication.getInstance().getUid(), type, orderId), new BaseObserver<CleanOrderBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Called after the inherited failure handling; showItem is not reached on this
                // path.
                view.hideLoading();
            }

            @Override
            protected void onSuccess(CleanOrderBean model) {
                view.showItem(model);
            }
        });
    }
}
