/*
 * Fetches the bill details for one order through the order API's getOfflineAccount endpoint and
 * shows the AccountDetailBean on an item view. On failure the inherited handling runs, then
 * hideLoading.
 */
package com.lannovia.yuanli_android.presenter.order;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.mine.AccountDetailBean;

/**
 * 账单详情
 */

public class AccountDetailPresenter extends BasePresenter<ItemCallback<AccountDetailBean>> {

    public AccountDetailPresenter(ItemCallback<AccountDetailBean> view) {
        attachView(view);
    }

    /**
     * Only the order id is sent; the current user's uid is not part of this request, unlike the
     * list presenters.
     */
    public void loadAccountDetail(int orderId) {
        request(ApiClient.getOrderApi().getOfflineAccount(orderId), new BaseObserver<AccountDetailBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(AccountDetailBean model) {
                view.showItem(model);
            }
        });
    }
}
