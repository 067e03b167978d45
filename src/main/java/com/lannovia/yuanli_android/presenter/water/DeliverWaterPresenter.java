/*
 * Loads the delivery index for an ItemCallback view. loadData sends the request through
 * BasePresenter.request and passes the returned DeliverWaterBean to showItem. On any failure, it
 * keeps the base toast and 401 handling and then calls hideLoading.
 */
package com.lannovia.yuanli_android.presenter.water;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.water.DeliverWaterBean;

public class DeliverWaterPresenter extends BasePresenter<ItemCallback<DeliverWaterBean>> {

    public DeliverWaterPresenter(ItemCallback<DeliverWaterBean> view) {
        attachView(view);
    }

    public void loadData() {
        request(ApiClient.getWaterApi().getDeliveryIndex(), new BaseObserver<DeliverWaterBean>() {
            @Override
            protected void onFailure(int code, String msg) {
                // Calling super first keeps the toast and the login redirect. Network errors also
                // arrive here, because BaseObserver.onError ends in onFailure.
                super.onFailure(code, msg);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(DeliverWaterBean data) {
                view.showItem(data);
            }
        });
    }
}
