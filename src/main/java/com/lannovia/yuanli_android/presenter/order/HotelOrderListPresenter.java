/*
 * Pages through the current user's hotel orders via getHotelOrders with a fixed type of 2 and
 * feeds each page to a paged-list view. Each loadHotelOrders call builds a map of uid, type and
 * page. The observer picks refreshList, appendList, showEmpty or onRefreshComplete from the page
 * number and whether the returned list is empty, and calls onLoadMoreComplete on any failure.
 */
package com.lannovia.yuanli_android.presenter.order;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.mine.HotelOrderBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店订单列表
 */

public class HotelOrderListPresenter extends BasePresenter<ListLoadCallback<HotelOrderBean>> {

    public HotelOrderListPresenter(ListLoadCallback<HotelOrderBean> view) {
        attachView(view);
    }

    public void loadHotelOrders(int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        // Unlike the cleaning and office lists, the type here is not a parameter. Every call sends
        // 2, so only the page changes.
        params.put("type", 2);
        params.put("page", page);
        request(ApiClient.getOrderApi().getHotelOrders(params), new BaseObserver<List<HotelOrderBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.onLoadMoreComplete();
            }

            @Override
            protected void onSuccess(List<HotelOrderBean> model) {
                // For example, page 4 with items calls appendList, and page 1 with items calls
                // refreshList. An empty page 4 calls showEmpty; an empty page 1 calls only
                // onRefreshComplete.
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
