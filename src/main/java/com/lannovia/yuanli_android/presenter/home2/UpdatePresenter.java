/*
 * Asks the common API for the app version record that matches the channel returned by
 * ChannelUtils.getChannel(). On success it passes the record to the attached ObjectCallback
 * through showDetail. On failure the inherited handling runs first and then showNetworkError, so
 * the view gets an error state rather than a completion call.
 */
package com.lannovia.yuanli_android.presenter.home2;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ObjectCallback;
import com.lannovia.yuanli_android.model.bean.other.UpdateBean;
import com.lannovia.yuanli_android.util.ChannelUtils;

/**
 * 更新
 */

public class UpdatePresenter extends BasePresenter<ObjectCallback<UpdateBean>> {

    public UpdatePresenter(ObjectCallback<UpdateBean> callback) {
        attachView(callback);
    }

    public void checkUpdate() {
        request(ApiClient.getCommonApi().getAppVersion(ChannelUtils.getChannel()), new BaseObserver<UpdateBean>() {
            @Override
            protected void onSuccess(UpdateBean result) {
                view.showDetail(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.showNetworkError();
            }
        });
    }

}
