/*
 * Loads the wallet home data for the uid read from MyApplication at call time and passes it to the
 * attached ItemCallback through showItem. On failure the inherited handling runs first and then
 * hideLoading, so the view only ends its loading indicator and gets no item.
 */
package com.lannovia.yuanli_android.presenter.wallet;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.wallet.WalletHomeBean;

/**
 * 钱包逻辑
 */

public class WalletPresenter extends BasePresenter<ItemCallback<WalletHomeBean>> {

    public WalletPresenter(ItemCallback<WalletHomeBean> callback) {
        attachView(callback);
    }

    public void loadWallet() {
        request(ApiClient.getWalletApi().getWalletHome(MyApplication.getInstance().getUid()), new BaseObserver<WalletHomeBean>() {
            @Override
            protected void onSuccess(WalletHomeBean result) {
                view.showItem(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.hideLoading();
            }
        });
    }
}
