/*
 * Loads the coupon list for a given type and hands the whole CouponListBean to the attached
 * ItemCallback through showItem. The type value is passed to getCoupons unchanged. On failure the
 * inherited handling runs and then hideLoading, so the view receives no item.
 */
package com.lannovia.yuanli_android.presenter.wallet;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.wallet.CouponListBean;

/**
 * 优惠券逻辑
 */

public class CouponPresenter extends BasePresenter<ItemCallback<CouponListBean>> {

    public CouponPresenter(ItemCallback<CouponListBean> callback) {
        attachView(callback);
    }

    public void loadCoupons(int type) {
        request(ApiClient.getWalletApi().getCoupons(type), new BaseObserver<CouponListBean>() {
            @Override
            protected void onSuccess(CouponListBean result) {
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
