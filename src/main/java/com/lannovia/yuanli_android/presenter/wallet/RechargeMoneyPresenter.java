/*
 * Fetches the selectable recharge amount options, a request that takes no parameters, and passes
 * the returned list to showList on the attached ListCallback. On failure the inherited handling
 * runs before onComplete, so the view ends its loading state without a list.
 */
package com.lannovia.yuanli_android.presenter.wallet;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeMoneyBean;

import java.util.List;

/**
 * 充值金额逻辑
 */

public class RechargeMoneyPresenter extends BasePresenter<ListCallback<RechargeMoneyBean>> {

    public RechargeMoneyPresenter(ListCallback<RechargeMoneyBean> callback) {
        attachView(callback);
    }

    public void loadRechargeMoney() {
        request(ApiClient.getWalletApi().getRechargeMoneyOptions(), new BaseObserver<List<RechargeMoneyBean>>() {
            @Override
            protected void onSuccess(List<RechargeMoneyBean> result) {
                view.showList(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.onComplete();
            }
        });
    }
}
