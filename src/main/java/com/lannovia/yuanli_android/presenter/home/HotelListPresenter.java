/*
 * Fetches one page of the current user's hotels from the user API's getCollectedHotels endpoint
 * and hands it to a paged-list view. The constructor attaches the view. Each loadHotels call
 * builds a query map, passes it to request together with an observer, and the observer chooses a
 * view method from the page number and whether the returned list is empty.
 */
package com.lannovia.yuanli_android.presenter.home;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.hotel.HotelListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店列表
 */

public class HotelListPresenter extends BasePresenter<ListLoadCallback<HotelListBean>> {

    public HotelListPresenter(ListLoadCallback<HotelListBean> view) {
        attachView(view);
    }

    public void loadHotels(int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        // The type is fixed at 3 here, so callers cannot pick another value. Only the page number
        // varies between calls.
        params.put("type", 3);
        params.put("page", page);
        request(ApiClient.getUserApi().getCollectedHotels(params), new BaseObserver<List<HotelListBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                // The inherited failure handling runs first. onLoadMoreComplete is then called
                // whatever the page was, and no list method is called.
                super.onFailure(code, message);
                view.onLoadMoreComplete();
            }

            @Override
            protected void onSuccess(List<HotelListBean> model) {
                // For example, page 1 (or 0 or below) with items calls refreshList, and page 3
                // with items calls appendList. An empty page above 1 calls showEmpty, while an
                // empty first page calls only onRefreshComplete and leaves the list untouched.
                if (page > 1) {
                    if (model.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.appendList(model);
                    }
                } else {
                    if (model.isEmpty()) {
                        view.onRefreshComplete();
                    } else {
                        view.refreshList(model);
                    }
                }
            }
        });
    }
}
