/*
 * Loads the butler chat home data and hands it to an item callback. No parameters are sent.
 * Success calls showItem, and failure calls hideLoading after the base failure handling. The
 * observer reports to the view attached in the constructor.
 */
package com.lannovia.yuanli_android.butler;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.butler.ChatHomeBean;

public class ChatHomePresenter extends BasePresenter<ItemCallback<ChatHomeBean>> {

    public ChatHomePresenter(ItemCallback<ChatHomeBean> view) {
        attachView(view);
    }

    public void loadChatHome() {
        request(ApiClient.getButlerApi()
                .getChatHome(), new BaseObserver<ChatHomeBean>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(ChatHomeBean data) {
                view.showItem(data);
            }
        });
    }
}
