/*
 * Loads the water home data for an ItemCallback view, calling showItem on success and hideLoading
 * on failure after the base toast and 401 handling.
 */
package com.lannovia.yuanli_android.presenter.water;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.water.WaterHomeBean;

public class WaterHomePresenter extends BasePresenter<ItemCallback<WaterHomeBean>> {

    public WaterHomePresenter(ItemCallback<WaterHomeBean> view) {
        // The view is attached at construction, so loadData can be called right away.
        attachView(view);
    }

    public void loadData() {
        request(ApiClient.getWaterApi().getWaterHome(), new BaseObserver<WaterHomeBean>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Reached for server rejections and for transport errors alike, because onError
                // also calls onFailure.
                view.hideLoading();
            }

            @Override
            protected void onSuccess(WaterHomeBean data) {
                view.showItem(data);
            }
        });
    }
}
