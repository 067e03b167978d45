/*
 * Fetches the app menu used by the home detail page and delivers it as one item to the callback
 * attached in the constructor. A failed request runs the base failure handling and then hides the
 * loading indicator.
 */
package com.lannovia.yuanli_android.presenter.home3;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.home.HomeDetailBean;

/**
 * 首页详情页
 */

public class HomeDetailPresenter extends BasePresenter<ItemCallback<HomeDetailBean>> {

    public HomeDetailPresenter(ItemCallback<HomeDetailBean> view) {
        attachView(view);
    }

    /**
     * 加载首页详情页
     */
    public void loadHomeDetail() {
        // The request takes no arguments, so repeated calls ask for the same data.
        request(ApiClient.getHomeApi().getAppMenu(), new BaseObserver<HomeDetailBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(HomeDetailBean bean) {
                view.showItem(bean);
            }
        });
    }
}
