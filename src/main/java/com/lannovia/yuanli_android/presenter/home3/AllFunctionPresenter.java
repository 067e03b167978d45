/*
 * Fetches the full menu of home-screen functions in one request with no parameters and shows the
 * single result through an item callback. On failure it runs the base handling and then dismisses
 * the loading indicator.
 */
package com.lannovia.yuanli_android.presenter.home3;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.home.AllFunctionBean;

/**
 * 首页所有功能
 */

public class AllFunctionPresenter extends BasePresenter<ItemCallback<AllFunctionBean>> {

    public AllFunctionPresenter(ItemCallback<AllFunctionBean> view) {
        attachView(view);
    }

    /**
     * 加载所有功能
     */
    public void loadAllFunctions() {
        // Nothing about the user or page is sent, and the whole menu arrives as one bean.
        request(ApiClient.getHomeApi().getAllMenus(), new BaseObserver<AllFunctionBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(AllFunctionBean bean) {
                view.showItem(bean);
            }
        });
    }
}
