/*
 * Loads pages of apartment lists for a view that supports refresh and load-more. There are three
 * sources: a user-scoped list from the user API's collected-apartments call, a filtered public
 * listing from the apartment API, and a user-scoped list from the reserved-apartments call. Each
 * method builds an Integer parameter map, passes the call to the inherited request helper and
 * applies the same page rule in onSuccess. Page 1 replaces the list, or only ends the refresh when
 * it is empty. Later pages append, or show the empty state when nothing comes back.
 */
package com.lannovia.yuanli_android.apartment;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.apartment.ApartmentListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApartmentListPresenter extends BasePresenter<ListLoadCallback<ApartmentListBean>> {

    public ApartmentListPresenter(ListLoadCallback<ApartmentListBean> view) {
        attachView(view);
    }

    public void loadApartmentPage(int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("page", page);
        // type is fixed at 2 for this call, and loadCollectedApartments sends the same value.
        params.put("type", 2);

        request(ApiClient.getUserApi().getCollectedApartments(params),
                new BaseObserver<List<ApartmentListBean>>() {
                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // Failure goes to onLoadMoreComplete even when page is 1, so no
                        // refresh-specific callback is made on a failed first load.
                        view.onLoadMoreComplete();
                    }

                    @Override
                    protected void onSuccess(List<ApartmentListBean> data) {
                        // page is the captured method argument, so the branch uses the page that
                        // was requested. Example: page 3 with 10 results calls appendList, and
                        // page 3 with none calls showEmpty. Page 1 with none calls
                        // onRefreshComplete and leaves refreshList uncalled.
                        if (page > 1) {
                            if (data.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.appendList(data);
                            }
                        } else {
                            if (data.isEmpty()) {
                                view.onRefreshComplete();
                            } else {
                                view.refreshList(data);
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the other loaders, this one sends no uid. The listing is filtered by the sort, city
     * and area values exactly as given, and page drives the same refresh/append rule.
     */
    public void filterApartments(int page, int sort, int city, int area) {
        Map<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("sort", sort);
        params.put("city_id", city);
        params.put("area_id", area);

        request(ApiClient.getApartmentApi().getApartmentList(params), new BaseObserver<List<ApartmentListBean>>() {
                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        view.onLoadMoreComplete();
                    }

                    @Override
                    protected void onSuccess(List<ApartmentListBean> data) {
                        if (page > 1) {
                            if (data.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.appendList(data);
                            }
                        } else {
                            if (data.isEmpty()) {
                                view.onRefreshComplete();
                            } else {
                                view.refreshList(data);
                            }
                        }
                    }
                });
    }

    /**
     * This loader follows the same paging rules as loadApartmentPage, with the same fixed type,
     * against the reserved-apartments endpoint (the appointments' apartment tab).
     */
    public void loadCollectedApartments(int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("page", page);
        params.put("type", 2);

        // The parameters are identical to loadApartmentPage's uid, page and type 2; only the
        // endpoint differs.
        request(ApiClient.getUserApi().getReservedApartments(params),
                new BaseObserver<List<ApartmentListBean>>() {
                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        view.onLoadMoreComplete();
                    }

                    @Override
                    protected void onSuccess(List<ApartmentListBean> data) {
                        if (page > 1) {
                            if (data.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.appendList(data);
                            }
                        } else {
                            if (data.isEmpty()) {
                                view.onRefreshComplete();
                            } else {
                                view.refreshList(data);
                            }
                        }
                    }
                });
    }
}
