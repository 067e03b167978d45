/*
 * Pages industry lists into a ListLoadCallback from one of two sources. loadIndustries reads the
 * user's collected list, sending uid, page and a fixed type 4. loadIndustriesByType reads the
 * general volunteer industry list and sends only the page. Both route results the same way: page 1
 * or below replaces the list, later pages append, and an empty page either ends refreshing or
 * shows the empty state. On failure both run the inherited handling and then onLoadMoreComplete.
 */
package com.lannovia.yuanli_android.presenter.home2;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.home.IndustryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行业好咨逻辑
 */

public class IndustryListPresenter extends BasePresenter<ListLoadCallback<IndustryBean>> {

    public IndustryListPresenter(ListLoadCallback<IndustryBean> callback) {
        attachView(callback);
    }

    public void loadIndustries(final int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("page", page);
        params.put("type", 4);
        request(ApiClient.getUserApi().getCollectedIndustries(params), new BaseObserver<List<IndustryBean>>() {
            @Override
            protected void onSuccess(List<IndustryBean> result) {
                // Example: page 3 with no rows calls showEmpty, while page 1 with no rows calls
                // onRefreshComplete and leaves the current list as it is. Any page at or below 1,
                // including 0, counts as a refresh.
                if (page > 1) {
                    if (result.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.appendList(result);
                    }
                } else {
                    if (result.isEmpty()) {
                        view.onRefreshComplete();
                    } else {
                        view.refreshList(result);
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // onLoadMoreComplete is called here even when the failed request was a page-1
                // refresh.
                view.onLoadMoreComplete();
            }
        });
    }

    public void loadIndustriesByType(final int page) {
        request(ApiClient.getVolunteerIndustryApi().getIndustryList(page), new BaseObserver<List<IndustryBean>>() {
            @Override
            protected void onSuccess(List<IndustryBean> result) {
                if (page > 1) {
                    if (result.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.appendList(result);
                    }
                } else {
                    if (result.isEmpty()) {
                        view.onRefreshComplete();
                    } else {
                        view.refreshList(result);
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.onLoadMoreComplete();
            }
        });
    }
}
