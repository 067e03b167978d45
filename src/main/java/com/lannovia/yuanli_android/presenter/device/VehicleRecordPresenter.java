/*
 * Loads the current user's vehicle records into a list view from three endpoints: recent and
 * history lists from the user API, and paged records from the device API. Each request reads the
 * user id from the application instance when it runs. An empty result ends the refresh, and a
 * non-empty one replaces or extends the list. Every failure runs the base failure handling and
 * then signals the end of a load-more.
 */
package com.lannovia.yuanli_android.presenter.device;

import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.device.VehicleRecordBean;
import com.lannovia.yuanli_android.api.ApiClient;

import java.util.List;

public class VehicleRecordPresenter extends BasePresenter<ListLoadCallback<VehicleRecordBean>> {

    /**
     * Attaches the list callback that all three load methods report through.
     */
    public VehicleRecordPresenter(ListLoadCallback<VehicleRecordBean> view) {
        attachView(view);
    }

    /**
     * Sends the fixed argument 1 along with the user id, as the history call does. An empty list
     * only closes the refresh; a non-empty one replaces the whole list.
     */
    public void loadRecentRecords() {
        request(ApiClient.getUserApi().getInvoiceVehicleList(
                MyApplication.getInstance().getUid(), 1), new BaseObserver<List<VehicleRecordBean>>() {
            @Override
            protected void onSuccess(List<VehicleRecordBean> list) {
                if (list.isEmpty()) {
                    view.onRefreshComplete();
                } else {
                    view.refreshList(list);
                }
            }

            @Override
            protected void onFailure(int responseCode, String message) {
                super.onFailure(responseCode, message);
                // The failure path ends a load-more rather than a refresh, the same in all three
                // methods.
                view.onLoadMoreComplete();
            }
        });
    }

    /**
     * Handled like loadRecentRecords, but sent to the history endpoint.
     */
    public void loadHistoryRecords() {
        request(ApiClient.getUserApi().getInvoiceVehicleHistory(
                MyApplication.getInstance().getUid(), 1), new BaseObserver<List<VehicleRecordBean>>() {
            @Override
            protected void onSuccess(List<VehicleRecordBean> list) {
                if (list.isEmpty()) {
                    view.onRefreshComplete();
                } else {
                    view.refreshList(list);
                }
            }

            @Override
            protected void onFailure(int responseCode, String message) {
                super.onFailure(responseCode, message);
                view.onLoadMoreComplete();
            }
        });
    }

    /**
     * The page number selects the view call. For example, page 1 with 12 records calls
     * refreshList, page 4 with 12 calls appendList, and page 4 with none calls showEmpty. The
     * observer captures page, so it must stay unchanged in this method.
     */
    public void loadRecordsByPage(int page) {
        request(ApiClient.getDeviceApi().getVehicleRecords(
                MyApplication.getInstance().getUid(), page), new BaseObserver<List<VehicleRecordBean>>() {
            @Override
            protected void onSuccess(List<VehicleRecordBean> list) {
                // Pages after the first are appended to the list
                if (page > 1) {
                    if (list.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.appendList(list);
                    }
                } else {
                    // Pages 1 and below end up here; an empty first page closes the refresh and
                    // leaves the list as it was.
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
                view.onLoadMoreComplete();
            }
        });
    }
}
