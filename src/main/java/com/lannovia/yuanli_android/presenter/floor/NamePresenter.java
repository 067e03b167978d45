/*
 * Loads the list of named areas for one city and passes it whole to a list callback. A failure
 * only signals completion through onComplete.
 */
package com.lannovia.yuanli_android.presenter.floor;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.other.NameBean;

import java.util.List;

/**
 * 名称列表
 */

public class NamePresenter extends BasePresenter<ListCallback<NameBean>> {

    public NamePresenter(ListCallback<NameBean> view) {
        attachView(view);
    }

    /**
     * 加载名称列表
     *
     * @param cityId 城市id
     */
    public void loadNames(int cityId) {
        // cityId is the only input, and no uid or page is sent, so one call cannot ask for a later
        // page.
        request(ApiClient.getOfficeApi().getAreaList(cityId), new BaseObserver<List<NameBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.onComplete();
            }

            @Override
            protected void onSuccess(List<NameBean> beanList) {
                view.showList(beanList);
            }
        });
    }
}
