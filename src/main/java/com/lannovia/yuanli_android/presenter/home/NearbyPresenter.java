/*
 * Requests the places near a longitude and latitude pair and shows the single NearbyBean result on
 * an item view. A failure calls hideLoading instead of showItem.
 */
package com.lannovia.yuanli_android.presenter.home;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.mine.NearbyBean;

/**
 * 附近
 */

public class NearbyPresenter extends BasePresenter<ItemCallback<NearbyBean>> {

    public NearbyPresenter(ItemCallback<NearbyBean> view) {
        attachView(view);
    }

    /**
     * The coordinates go to getNearbyPlaces in longitude, latitude order, so swapping them here
     * would query a different point. No user id is sent with this request.
     */
    public void loadNearby(double lng, double lat) {
        request(ApiClient.getUserApi().getNearbyPlaces(lng, lat), new BaseObserver<NearbyBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(NearbyBean model) {
                view.showItem(model);
            }
        });
    }
}
