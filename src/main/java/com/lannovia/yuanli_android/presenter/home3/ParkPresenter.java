/*
 * Loads parking lots for a city area, sorted and filtered by keyword, and shows the list through a
 * list callback. A failure ends with onComplete.
 */
package com.lannovia.yuanli_android.presenter.home3;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.other.ParkBean;

import java.util.List;

/**
 * 停车场列表
 */

public class ParkPresenter extends BasePresenter<ListCallback<ParkBean>> {

    public ParkPresenter(ListCallback<ParkBean> view) {
        attachView(view);
    }

    /**
     * 加载停车场列表
     *
     * @param cityId   城市id
     * @param areaId   地区id
     * @param sort     排序
     * @param keywords 关键字
     */
    public void loadParks(String cityId, String areaId, String sort, String keywords) {
        // All four values are strings passed by position, so their order must match
        // getVillageListByArea: city, area, sort, keywords. Unlike the floor loaders, this sends
        // no uid or page.
        request(ApiClient.getHomeApi().getVillageListByArea(cityId, areaId, sort, keywords), new BaseObserver<List<ParkBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.onComplete();
            }

            @Override
            protected void onSuccess(List<ParkBean> beanList) {
                view.showList(beanList);
            }
        });
    }
}
