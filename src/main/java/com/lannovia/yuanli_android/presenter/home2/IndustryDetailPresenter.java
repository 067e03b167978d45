/*
 * Loads one industry detail record for the current user and passes it to the attached
 * ItemCallback. loadIndustryDetail builds a parameter map from the application's uid and the
 * requested id, then sends it through the volunteer industry API. On failure it runs the inherited
 * handling before hiding the loading indicator.
 */
package com.lannovia.yuanli_android.presenter.home2;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.home.IndustryDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 行业详情逻辑
 */

public class IndustryDetailPresenter extends BasePresenter<ItemCallback<IndustryDetailBean>> {

    public IndustryDetailPresenter(ItemCallback<IndustryDetailBean> callback) {
        attachView(callback);
    }

    public void loadIndustryDetail(int indId) {
        // The keys are the request parameter names, and both values are ints, so the map is typed
        // Integer.
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("id", indId);
        request(ApiClient.getVolunteerIndustryApi().getIndustryDetail(params), new BaseObserver<IndustryDetailBean>() {
            @Override
            protected void onSuccess(IndustryDetailBean result) {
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
