/*
 * Pages through the current user's cleaning orders of a caller-chosen type via getCleanOrders and
 * feeds each page to a paged-list view. Each loadCleanOrders call builds a map of uid, type and
 * page and passes it to request. The observer then decides between refreshing, appending,
 * signalling empty or finishing, based on the page number and whether the list is empty.
 */
package com.lannovia.yuanli_android.presenter.order;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.mine.CleanOrderBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保洁订单列表
 */

public class CleanOrderListPresenter extends BasePresenter<ListLoadCallback<CleanOrderBean>> {

    public CleanOrderListPresenter(ListLoadCallback<CleanOrderBean> view) {
        attachView(view);
    }

    /**
     * type is forwarded unchanged, so the caller decides which category of orders is listed. page
     * is both sent to the server and checked again when the result arrives.
     */
    public void loadCleanOrders(int type, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("type", type);
        params.put("page", page);
        request(ApiClient.getOrderApi().getCleanOrders(params), new BaseObserver<List<CleanOrderBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Any failure ends with onLoadMoreComplete, even for a first-page refresh.
                view.onLoadMoreComplete();
            }

            @Override
            protected void onSuccess(List<CleanOrderBean> model) {
                // For example, page 2 with 10 orders calls appendList, and page 1 with 10 orders
                // calls refreshList. An empty page 2 calls showEmpty, while an empty page 1 calls
                // only onRefreshComplete.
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
