/*
 * Loads the park list for one id and shows it through the attached ListCallback. loadPark sends
 * the id to getVillageList and passes the list field of the returned ParkListBean to showList. On
 * failure it runs the inherited handling and then onComplete, so the view can stop loading.
 */
package com.lannovia.yuanli_android.presenter.home2;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.other.ParkBean;
import com.lannovia.yuanli_android.model.bean.other.ParkListBean;

/**
 * 园区逻辑
 */

public class ParkPresenter extends BasePresenter<ListCallback<ParkBean>> {

    public ParkPresenter(ListCallback<ParkBean> callback) {
        attachView(callback);
    }

    public void loadPark(int cid) {
        request(ApiClient.getWaterApi().getVillageList(cid), new BaseObserver<ParkListBean>() {
            @Override
            protected void onSuccess(ParkListBean result) {
                view.showList(result.getList());
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.onComplete();
            }
        });
    }
}
