/*
 * Loads all of the current user's messages in one request, keyed by the uid from MyApplication.
 * The result goes to a list view through showList; there is no paging, so each call fetches the
 * full list again.
 */
package com.lannovia.yuanli_android.presenter.home;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.mine.MessageBean;

import java.util.List;

/**
 * 消息列表
 */

public class MessageListPresenter extends BasePresenter<ListCallback<MessageBean>> {

    public MessageListPresenter(ListCallback<MessageBean> view) {
        attachView(view);
    }

    public void loadMessages() {
        request(ApiClient.getUserApi().getUserMessages(MyApplication.getInstance().getUid()), new BaseObserver<List<MessageBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                // The inherited failure handling runs before onComplete. showList is not called,
                // so the view receives no new items on failure.
                super.onFailure(code, message);
                view.onComplete();
            }

            @Override
            protected void onSuccess(List<MessageBean> model) {
                // The whole returned list goes to showList as it is, with no check for an empty
                // result in this method.
                view.showList(model);
            }
        });
    }
}
