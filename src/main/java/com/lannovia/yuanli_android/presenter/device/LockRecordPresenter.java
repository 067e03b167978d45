/*
 * Loads the current user's lock records one page at a time through the device API into a list
 * view. The user id and page number go to the API as a map of query values. The page number then
 * decides whether results replace or extend the list. Any failure runs the base failure handling
 * and then signals the end of a load-more.
 */
package com.lannovia.yuanli_android.presenter.device;

import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.device.LockRecordBean;
import com.lannovia.yuanli_android.api.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockRecordPresenter extends BasePresenter<ListLoadCallback<LockRecordBean>> {

    /**
     * The callback is attached at construction, so loadLockRecords can report to it.
     */
    public LockRecordPresenter(ListLoadCallback<LockRecordBean> view) {
        attachView(view);
    }

    public void loadLockRecords(int page) {
        // The map holds Integer values, so the user id from getUid must be int-compatible here; a
        // HashMap keeps no key order.
        Map<String, Integer> options = new HashMap<>();
        options.put("uid", MyApplication.getInstance().getUid());
        // The page is boxed into the map, and the same value is read again in onSuccess to pick
        // append or replace.
        options.put("page", page);

        request(ApiClient.getDeviceApi().getLockRecords(options), new BaseObserver<List<LockRecordBean>>() {
            @Override
            protected void onSuccess(List<LockRecordBean> list) {
                // Pages after the first are appended to the list
                if (page > 1) {
                    // A later page that comes back empty, for example page 3 with no items, calls
                    // showEmpty instead of appending nothing.
                    if (list.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.appendList(list);
                    }
                } else {
                    // Page 1, or any value below 2, with no items only closes the refresh; with
                    // items it replaces the list.
                    if (list.isEmpty()) {
                        view.onRefreshComplete();
                    } else {
                        view.refreshList(list);
                    }
                }
            }

            @Override
            protected void onFailure(int responseCode, String message) {
                super.onFailure(responseCode, message);
                // Failure ends a load-more no matter which page was requested.
                view.onLoadMoreComplete();
            }
        });
    }
}
