/*
 * Loads all volunteers for the current user's uid in one request and passes the list to a list
 * view through showList. There is no paging, so each call fetches the whole list again.
 */
package com.lannovia.yuanli_android.presenter.home;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.mine.VolunteerBean;

import java.util.List;

/**
 * 志愿者列表
 */

public class VolunteerListPresenter extends BasePresenter<ListCallback<VolunteerBean>> {

    public VolunteerListPresenter(ListCallback<VolunteerBean> view) {
        attachView(view);
    }

    public void loadVolunteers() {
        request(ApiClient.getUserApi().getVolunteerList(MyApplication.getInstance().getUid()), new BaseObserver<List<VolunteerBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                // The inherited failure handling runs first, then onComplete. showList is skipped,
                // so items already on screen are not replaced.
                super.onFailure(code, message);
                view.onComplete();
            }

            @Override
            protected void onSuccess(List<VolunteerBean> model) {
                // The returned list is passed on unchanged, with no separate branch for an empty
                // result.
                view.showList(model);
            }
        });
    }
}
