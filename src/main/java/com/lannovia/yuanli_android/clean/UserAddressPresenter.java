/*
 * Loads the current user's saved addresses from the cleaning API and passes the list to a list
 * callback. Success calls showList, and failure calls onComplete after the base handling. The uid
 * is passed directly as the call argument rather than in a parameter map.
 */
package com.lannovia.yuanli_android.clean;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.clean.UserAddressBean;

import java.util.List;

public class UserAddressPresenter extends BasePresenter<ListCallback<UserAddressBean>> {


    public UserAddressPresenter(ListCallback<UserAddressBean> callback) {
        attachView(callback);
    }

    public void loadUserAddresses() {
        request(ApiClient.getCleaningApi()
                        .getUserAddresses(MyApplication.getInstance()
                                .getUid()),
                new BaseObserver<List<UserAddressBean>>() {
                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        view.onComplete();
                    }

                    @Override
                    protected void onSuccess(List<UserAddressBean> data) {
                        // The list reaches showList as returned, including when it is empty, so
                        // the view must handle an empty address list itself.
                        view.showList(data);
                    }
                });
    }
}
