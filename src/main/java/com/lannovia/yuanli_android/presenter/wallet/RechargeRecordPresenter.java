/*
 * Loads the current user's recharge records or withdrawal records into the same attached
 * ListCallback, both as RechargeRecordBean lists. Each method reads the uid from MyApplication
 * when called and sends it to its own wallet endpoint. On success it calls showList; on failure it
 * runs the inherited handling and then onComplete.
 */
package com.lannovia.yuanli_android.presenter.wallet;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeRecordBean;

import java.util.List;

/**
 * 充值记录
 */

public class RechargeRecordPresenter extends BasePresenter<ListCallback<RechargeRecordBean>> {

    public RechargeRecordPresenter(ListCallback<RechargeRecordBean> callback) {
        attachView(callback);
    }

    public void loadRechargeRecords() {
        request(ApiClient.getWalletApi().getRechargeRecords(MyApplication.getInstance().getUid()), new BaseObserver<List<RechargeRecordBean>>() {
            @Override
            protected void onSuccess(List<RechargeRecordBean> result) {
                view.showList(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.onComplete();
            }
        });
    }

    public void loadWithdrawRecords() {
        // Withdrawals reuse RechargeRecordBean and the same showList with no marker. The view
        // receives both kinds of record through one method, so it has to track which load it
        // started.
        request(ApiClient.getWalletApi().getWithdrawRecords(MyApplication.getInstance().getUid()), new BaseObserver<List<RechargeRecordBean>>() {
            @Override
            protected void onSuccess(List<RechargeRecordBean> result) {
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
