/*
 * Fetches one apartment's details for the current user and hands them to an item callback. The
 * constructor attaches the callback that the observer below reports to. loadApartmentDetail builds
 * the request parameters and sends the call through the inherited request helper. The result goes
 * to showItem, or to hideLoading after the base failure handling.
 */
package com.lannovia.yuanli_android.apartment;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.apartment.ApartmentDetailBean;

import java.util.HashMap;
import java.util.Map;

public class ApartmentDetailPresenter extends BasePresenter<ItemCallback<ApartmentDetailBean>> {


    public ApartmentDetailPresenter(ItemCallback<ApartmentDetailBean> callback) {
        attachView(callback);
    }

    public void loadApartmentDetail(int id) {
        // Both the logged-in user's uid and the apartment id are Integers, so a single Map<String,
        // Integer> carries them.
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("id", id);

        request(ApiClient.getApartmentApi()
                .getApartmentDetail(params), new BaseObserver<ApartmentDetailBean>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Only the failure path hides loading here; success calls showItem alone.
                view.hideLoading();
            }

            @Override
            protected void onSuccess(ApartmentDetailBean data) {
                view.showItem(data);
            }
        });
    }
}
