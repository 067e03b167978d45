/*
 * Fetches one level of the region hierarchy at a time for a list screen. loadProvince, loadCity
 * and loadDistrict all call the same getAddressList endpoint and differ only in which of its three
 * int arguments they fill. Each passes the returned info list to the attached ListCallback. The
 * caller sets the order, using an id picked from one level's list to request the next level. On
 * failure each method runs the inherited failure handling and then onComplete, so the view ends
 * its loading state without receiving a list.
 */
package com.lannovia.yuanli_android.presenter.home2;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.other.AddressBean;
import com.lannovia.yuanli_android.model.bean.other.NameBean;

/**
 * 地区逻辑
 */

public class AddressPresenter extends BasePresenter<ListCallback<NameBean>> {


    public AddressPresenter(ListCallback<NameBean> callback) {
        attachView(callback);
    }

    /**
     * 依次加载省市区
     */
    public void loadProvince() {
        request(ApiClient.getWaterApi().getAddressList(
                1, 0, 0), new BaseObserver<AddressBean>() {
            @Override
            protected void onSuccess(AddressBean result) {
                view.showList(result.getInfo());
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.onComplete();
            }
        });
    }

    public void loadCity(int pid) {
        // The parent id goes in the third argument and the second stays 0. loadDistrict puts its
        // id in the second argument instead, so the two id slots are never both set.
        request(ApiClient.getWaterApi().getAddressList(
                0, 0, pid), new BaseObserver<AddressBean>() {
            @Override
            protected void onSuccess(AddressBean result) {
                view.showList(result.getInfo());
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.onComplete();
            }
        });
    }

    public void loadDistrict(int cid) {
        request(ApiClient.getWaterApi().getAddressList(
                0, cid, 0), new BaseObserver<AddressBean>() {
            @Override
            protected void onSuccess(AddressBean result) {
                view.showList(result.getInfo());
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.onComplete();
            }
        });
    }
}
