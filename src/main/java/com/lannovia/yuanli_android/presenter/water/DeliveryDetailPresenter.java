/*
 * Fetches delivery details for the current user and shows them on the ItemCallback view. loadData
 * reads the uid from MyApplication, runs the request through BasePresenter.request and calls
 * showItem on success. On failure, it keeps the toast and 401 redirect and then calls hideLoading.
 */
package com.lannovia.yuanli_android.presenter.water;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.water.DeliveryDetailBean;

public class DeliveryDetailPresenter extends BasePresenter<ItemCallback<DeliveryDetailBean>> {

    public DeliveryDetailPresenter(ItemCallback<DeliveryDetailBean> view) {
        attachView(view);
    }

    public void loadData() {
        // The uid is read at each call, so a change of user is picked up by the next load.
        request(ApiClient.getWaterApi().getDeliveryDetail(
                MyApplication.getInstance().getUid()),
                new BaseObserver<DeliveryDetailBean>() {
                    @Override
                    protected void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Reached for server rejections and for transport errors alike, since
                        // onError also ends in onFailure.
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(DeliveryDetailBean data) {
                        view.showItem(data);
                    }
                });
    }
}
