/*
 * Fetches the customized list from the butler API as one CustomizedListBean rather than a List, so
 * it goes to an item callback's showItem. On failure the base handler runs and loading is hidden.
 * No parameters or user id are sent with the request.
 */
package com.lannovia.yuanli_android.butler;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.butler.CustomizedListBean;

public class CustomizedListPresenter extends BasePresenter<ItemCallback<CustomizedListBean>> {


    public CustomizedListPresenter(ItemCallback<CustomizedListBean> view) {
        attachView(view);
    }

    public void loadCustomizedList() {
        request(ApiClient.getButlerApi()
                .getCustomizedList(), new BaseObserver<CustomizedListBean>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(CustomizedListBean data) {
                view.showItem(data);
            }
        });
    }
}
