/*
 * Pages through the payment records of one rent order for the current user via getRentRecords and
 * feeds each page to a paged-list view. loadRentRecords builds a query map of uid, order_id and
 * page. The observer then picks refreshList, appendList, showEmpty or onRefreshComplete from the
 * page number and whether the list is empty, and calls onLoadMoreComplete on failure.
 */
package com.lannovia.yuanli_android.presenter.order;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.mine.RentRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房租单凭证列表
 */

public class RentRecordListPresenter extends BasePresenter<ListLoadCallback<RentRecordBean>> {

    public RentRecordListPresenter(ListLoadCallback<RentRecordBean> view) {
        attachView(view);
    }

    public void loadRentRecords(int orderId, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        // The key is "order_id" rather than "type" as in the other list presenters, so this map
        // carries no type value.
        params.put("order_id", orderId);
        params.put("page", page);
        request(ApiClient.getOrderApi().getRentRecords(params), new BaseObserver<List<RentRecordBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Any failure calls onLoadMoreComplete regardless of the page, and no list method
                // is called.
                view.onLoadMoreComplete();
            }

            @Override
            protected void onSuccess(List<RentRecordBean> model) {
                // For example, page 2 with 8 records calls appendList, and page 1 with 8 calls
                // refreshList. An empty page 2 calls showEmpty, while an empty page 1 calls only
                // onRefreshComplete and keeps the old list.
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
