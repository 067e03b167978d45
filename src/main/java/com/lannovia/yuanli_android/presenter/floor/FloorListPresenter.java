/*
 * Loads pages of office listings from three sources, a filtered search, the user's reserved list
 * and a collected list, and feeds them to a paged list callback. Each method builds a parameter
 * map with the current user's uid and the page, sends one request, and routes the result by page
 * number: page 1 or lower replaces the list, and later pages append or report that nothing is
 * left. Every failure ends with onLoadMoreComplete, whatever page was asked for. The three success
 * handlers are identical, so a change to paging behaviour must be made in all of them.
 */
package com.lannovia.yuanli_android.presenter.floor;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼盘数据
 */

public class FloorListPresenter extends BasePresenter<ListLoadCallback<FloorListBean>> {

    public FloorListPresenter(ListLoadCallback<FloorListBean> view) {
        attachView(view);
    }

    /**
     * 加载筛选后的楼盘
     *
     * @param page 页
     * @param sort 排序
     * @param cityId 城市ID
     * @param areaId 地区ID
     * @param direction 朝向
     * @param squareMetre 面积
     * @param price 价格
     */
    public void loadFilteredFloors(final int page, int sort, int cityId, int areaId,
                                   int direction, int squareMetre, int price) {
        // Each filter is sent as an integer under the server's key name, so direction goes out as
        // towards and squareMetre as meter. A HashMap holds one value per key, so each put sets a
        // distinct field.
        Map<String, Integer> params = new HashMap<>();
        // The uid is read from the application instance on each call and is not kept in the
        // presenter.
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("sort", sort);
        params.put("city_id", cityId);
        params.put("area_id", areaId);
        params.put("towards", direction);
        params.put("meter", squareMetre);
        params.put("price", price);
        params.put("page", page);
        request(ApiClient.getOfficeApi().getOfficeList(params), new BaseObserver<List<FloorListBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                // This ends the load-more state even when the failed request was a page-1 refresh;
                // the base failure handling runs before it.
                view.onLoadMoreComplete();
            }

            @Override
            protected void onSuccess(List<FloorListBean> beanList) {
                // page is final so this anonymous observer can read it. For example, page 3 with
                // an empty list calls showEmpty and page 3 with items calls appendList, while page
                // 1 with an empty list calls onRefreshComplete and page 1 with items calls
                // refreshList. Any page of 1 or below takes the refresh branch.
                if (page > 1) {
                    if (beanList.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.appendList(beanList);
                    }
                } else {
                    if (beanList.isEmpty()) {
                        view.onRefreshComplete();
                    } else {
                        view.refreshList(beanList);
                    }
                }
            }
        });
    }

    /**
     * 加载用户楼盘列表
     *
     * @param page 页
     */
    public void loadUserFloors(final int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        // type is fixed at 1, so only the page changes between calls to the reserved-floors
        // endpoint.
        params.put("type", 1);
        params.put("page", page);
        request(ApiClient.getUserApi().getReservedFloors(params), new BaseObserver<List<FloorListBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.onLoadMoreComplete();
            }

            @Override
            protected void onSuccess(List<FloorListBean> beanList) {
                // This follows the same paging rule as loadFilteredFloors: above page 1 an empty
                // result means showEmpty, and otherwise the first page replaces the list.
                if (page > 1) {
                    if (beanList.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.appendList(beanList);
                    }
                } else {
                    if (beanList.isEmpty()) {
                        view.onRefreshComplete();
                    } else {
                        view.refreshList(beanList);
                    }
                }
            }
        });
    }

    /**
     * 推荐楼盘列表
     *
     * @param page 页
     */
    public void loadRecommendFloors(final int page) {
        // This is the same request shape as loadUserFloors, also with type 1, but it goes to the
        // collection endpoint, which the collected-offices tab lists.
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("type", 1);
        params.put("page", page);
        request(ApiClient.getUserApi().getCollectedFloors(params), new BaseObserver<List<FloorListBean>>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.onLoadMoreComplete();
            }

            @Override
            protected void onSuccess(List<FloorListBean> beanList) {
                // The paging rule matches the other two loaders, so page 2 with no rows calls
                // showEmpty while page 1 with no rows only ends the refresh.
                if (page > 1) {
                    if (beanList.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.appendList(beanList);
                    }
                } else {
                    if (beanList.isEmpty()) {
                        view.onRefreshComplete();
                    } else {
                        view.refreshList(beanList);
                    }
                }
            }
        });
    }
}
