/*
 * Fetches the filter configuration for office listings and hands it to an item callback. The
 * constructor attaches the callback, and loadAllScreens sends one request whose observer either
 * shows the whole result through showItem or ends the wait through hideLoading.
 */
package com.lannovia.yuanli_android.presenter.floor;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.floor.AllScreenBean;

/**
 * 获取筛选列表
 */

public class AllScreenPresenter extends BasePresenter<ItemCallback<AllScreenBean>> {

    public AllScreenPresenter(ItemCallback<AllScreenBean> view) {
        attachView(view);
    }

    /**
     * 获取筛选列表
     */
    public void loadAllScreens() {
        // No user id or page goes with this request, so each call asks for the same configuration.
        request(ApiClient.getOfficeApi().getScreenConfig(), new BaseObserver<AllScreenBean>() {
            @Override
            protected void onFailure(int code, String message) {
                // The base failure handling runs first, and then the loading indicator is
                // dismissed so the screen is not left waiting.
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(AllScreenBean bean) {
                view.showItem(bean);
            }
        });
    }
}
